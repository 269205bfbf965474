/*
 * Gson model of one tradable pair: symbol, base and quote assets with names and logos, price,
 * 24-hour change and chart links.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Price and change24h stay as strings, and an absent JSON key can leave these non-null fields
 * null.
 */
data class EasyTradeAsset(
    @SerializedName("type")
    var type: Int,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("baseAsset")
    var baseAsset: String,
    @SerializedName("quoteAsset")
    var quoteAsset: String,
    @SerializedName("baseAssetName")
    var baseAssetName: String,
    @SerializedName("baseAssetLogoUrl")
    var baseAssetLogoUrl: String,
    @SerializedName("quoteAssetName")
    var quoteAssetName: String,
    @SerializedName("quoteAssetLogoUrl")
    var quoteAssetLogoUrl: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("change24h")
    var change24h: String,
    @SerializedName("klineUrl")
    var klineUrl: String,
    @SerializedName("klineImageUrl")
    var klineImageUrl: String,
)
