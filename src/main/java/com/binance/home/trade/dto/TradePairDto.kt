/*
 * Describes one trading pair, mapping each property to a same-named JSON key through Gson
 * annotations, with prices and amounts kept as strings.
 */
package com.binance.home.trade.dto

import com.google.gson.annotations.SerializedName

/**
 * The annotations pin each JSON key, so a property can be renamed without changing the key Gson
 * reads and writes.
 */
data class TradePairDto(
    @SerializedName("type")
    var type: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("logoUrl")
    var logoUrl: String,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("baseAsset")
    var baseAsset: String,
    @SerializedName("quoteAsset")
    var quoteAsset: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("volume")
    var volume: String,
    @SerializedName("quotePrecision")
    var quotePrecision: Int,
    @SerializedName("price")
    var price: String,
    @SerializedName("low")
    var low: String,
    @SerializedName("high")
    var high: String,
    @SerializedName("filters")
    var filters: List<TradePairFilter>,
    @SerializedName("permissions")
    var permissions: List<String>
)
