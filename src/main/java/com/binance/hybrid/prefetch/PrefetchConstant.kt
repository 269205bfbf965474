/*
 * Holds the status codes used in PrefetchItemData, the subdirectory name for cached pages and the
 * base user-agent string.
 */
package com.binance.hybrid.prefetch

object PrefetchConstant {
    const val PREFETCH_DOING = 0
    const val PREFETCH_DONE = 1
    const val PREFETCH_FAILED = -1
    const val PREFETCH_PATH= "prefetch"
    const val UA = "Mozilla/5.0 (Linux; Android 5.0) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/61.0.3163.100 Mobile Safari/537.36"
}
