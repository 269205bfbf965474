/*
 * Describes one hot token; only price, change24 and amount can be reassigned after construction.
 */
package com.cloud.market.ranking.model.response

data class MarketHotToken(
    val assetCode: String,
    val assetName: String,
    val symbol: String,
    val strongRecommendCoin: Boolean,
    val logoUrl: String,
    var price: String,
    var change24: String,
    var amount: String
)
