/*
 * Immutable order snapshot; tradePair joins the base and quote assets with a slash, such as
 * BTC/USDT.
 */
package com.cloud.trade.spot.core.adjustorder.model

data class AdjustOrder(
    val orderId: String,
    val side: Int,
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
    val price: String,
    val amount: String,
) {
    val tradePair: String
        get() = "${baseAsset}/${quoteAsset}"

}
