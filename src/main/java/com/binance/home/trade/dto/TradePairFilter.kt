/*
 * Holds one trading-pair filter read from JSON by Gson, which matches each key named in
 * @SerializedName; numeric limits stay as strings.
 */
package com.binance.home.trade.dto

import com.google.gson.annotations.SerializedName

/**
 * Only filterType is declared non-null; the other five fields may be null.
 */
data class TradePairFilter(
    @SerializedName("filterType")
    var filterType: String,
    @SerializedName("minNotional")
    var minNotional: String?,
    @SerializedName("maxPrice")
    var maxPrice: String?,
    @SerializedName("minPrice")
    var minPrice: String?,
    @SerializedName("stepSize")
    var stepSize: String?,
    @SerializedName("tickSize")
    var tickSize: String?
)
