/*
 * Status codes for one prefetch item, the subfolder name under external files, and a base
 * user-agent.
 */
package com.binance.hybrid.videochat

object PrefetchConstant {

    const val PREFETCH_DONE = 1
    const val PREFETCH_FAILED = -1
    const val PREFETCH_DOING = 0

    const val PREFETCH_PATH = "prefetch"
    const val UA = "Mozilla/5.0 (Linux; Android 5.0) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/61.0.3163.100 Mobile Safari/537.36"

}
