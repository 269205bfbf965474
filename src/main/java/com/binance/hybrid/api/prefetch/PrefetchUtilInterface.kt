/*
 * Prefetch utility contract that maps URLs to optional file paths and gates prefetching. It also
 * supplies a UA and writes HTML to files, which may throw IOException.
 */
package com.binance.hybrid.api.prefetch

import java.io.IOException

interface PrefetchUtilInterface {
    fun getFilePath(url: String): String?
    fun prefetchEnable(): Boolean
    fun getDefaultUA(): String?
    @Throws(IOException::class)
    fun createPrefetchFile(filePath: String, htmlContent: String)
}
