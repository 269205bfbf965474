/*
 * Gson maps the JSON keys price, change24h, high and low onto differently named properties, while
 * fiatPrice has no @SerializedName. Market figures are held as strings defaulting to "0",
 * precisions default to 8 and type to 1. All properties are var, so instances can be updated in
 * place.
 */
package com.cloud.lib.datacenter.market.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TradePair(
    @SerializedName("logoUrl")
    var logoUrl: String = "",
    @SerializedName("type")
    var type: Int = 1,
    @SerializedName("symbol")
    var symbol: String = "",
    @SerializedName("baseAsset")
    var baseAsset: String = "",
    @SerializedName("basePrecision")
    var basePrecision: Int = 8,
    @SerializedName("quoteAsset")
    var quoteAsset: String = "",
    @SerializedName("quotePrecision")
    var quotePrecision: Int = 8,
    @SerializedName("price")
    var latestPrice: String = "0",
    @SerializedName("change24h")
    var priceDiffRateIn24h: String = "0",
    @SerializedName("high")
    var highestPriceIn24h: String = "0",
    @SerializedName("low")
    var lowestPriceIn24h: String = "0",
    @SerializedName("volume")
    var volume: String = "0",
    @SerializedName("amount")
    var amount: String = "0",
    @SerializedName("availableSupplyV2")
    var availableSupplyV2: String = "0",
    var fiatPrice: String? = "",
) : Serializable {
    /**
     * True for any type other than 1, so a default-constructed pair gives false and type 2 gives
     * true.
     */
    val isFromCloud
        get() = type != 1
}
