/*
 * Callback that takes an IOException and, while holding the cache's lock, detaches the given
 * editor from its DiskLruCache.
 */
package com.binance.util.cache

import java.io.IOException
import kotlin.jvm.internal.Lambda

internal class DiskLruCacheEditorNewSinkClosure1x1(
    private val cache: DiskLruCache,
    private val editor: DiskLruCache.Editor
) :
    Lambda<Unit>(1), (IOException) -> Unit {
    override fun invoke(it: IOException) {
        synchronized(cache) {
            editor.detach()
        }
    }
}
