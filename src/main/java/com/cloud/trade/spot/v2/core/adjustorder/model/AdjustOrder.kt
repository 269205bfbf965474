/*
 * Immutable order snapshot with price and amount kept as strings; tradePair is rebuilt from
 * baseAsset and quoteAsset on every read.
 */
package com.cloud.trade.spot.v2.core.adjustorder.model

data class AdjustOrder(
    val orderId: String,
    val side: Int,
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
    val price: String,
    val amount: String,
) {
    /**
     * 交易对，如：BTC/USDT
     */
    val tradePair: String
        get() = "$baseAsset/$quoteAsset"
}
