/*
 * Aborts a cache edit when its sink fails, holding the cache's lock during the abort.
 */
package com.binance.util.cache

import java.io.IOException

class SinkErrorCallback(
    private val cache: DiskCache,
    private val editor: DiskCache.CacheEditor
) : (IOException) -> Unit {
    override operator fun invoke(e: IOException) {
        synchronized(cache) {
            editor.abort()
        }
    }
}
