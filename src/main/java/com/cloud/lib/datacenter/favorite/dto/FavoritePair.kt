package com.cloud.lib.datacenter.favorite.dto

import com.google.gson.annotations.SerializedName

/**
 * Favorite Pair info.
 */
data class FavoritePair(
    @SerializedName("type")
    val type: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("baseAsset")
    val baseAsset: String,
    @SerializedName("quoteAsset")
    val quoteAsset: String,
    @SerializedName("basePrecision")
    val basePrecision: String,
    @SerializedName("quotePrecision")
    val quotePrecision: String,
    @SerializedName("price")
    val latestPrice: String,
    @SerializedName("change24h")
    val priceDiffRateIn24h: String,
    @SerializedName("high")
    val highestPriceIn24h: String,
    @SerializedName("low")
    val lowestPriceIn24h: String,
    @SerializedName("volume")
    val volume: String,
    @SerializedName("amount")
    val amount: String
) {
}
