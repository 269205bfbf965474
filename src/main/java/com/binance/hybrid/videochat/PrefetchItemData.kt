/*
 * Mutable record of one prefetch's URL, file path and status, which starts as failed.
 */
package com.binance.hybrid.videochat

import androidx.annotation.Keep

@Keep
data class PrefetchItemData(
    var url: String? = "",
    var path: String? = null,
    var status: Int = PrefetchConstant.PREFETCH_FAILED
)
