/*
 * Holds one symbol's trading limits and precisions, filled by Gson, with each property matched to
 * its JSON key through SerializedName.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The quantity and value limits are kept as String, so any numeric parsing or rounding is left to
 * callers; only the two precisions are Int.
 */
data class TradeRuleDto(
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("baseAsset")
    var baseAsset: String,
    @SerializedName("quoteAsset")
    var quoteAsset: String,
    @SerializedName("minTradeAmount")
    var minTradeAmount: String,
    @SerializedName("minOrderValue")
    var minOrderValue: String,
    @SerializedName("maxMarketOrderQty")
    var maxMarketOrderQty: String,
    @SerializedName("minMarketOrderQty")
    var minMarketOrderQty: String,
    @SerializedName("basePrecision")
    var basePrecision: Int,
    @SerializedName("quotePrecision")
    var quotePrecision: Int
)
