/*
 * Carries one market-cap entry, with every price and figure kept as a string.
 */
package com.cloud.market.ranking.model.response

data class MarketCapToken(
    val assetCode: String,
    val assetName: String,
    val logoUrl: String,
    val quoteAsset: String,
    val price: String,
    val volume24h: String,
    val percentChange24h: String,
    val marketCap: String,
    var priorityQuoteAsset: String?
) {
    /**
     * Joins assetCode and the quote with an underscore, so BTC and USDT give BTC_USDT; a null
     * quote falls back to TRY.
     */
    val symbol: String
        get() = assetCode + "_" + (priorityQuoteAsset ?: "TRY")
}
