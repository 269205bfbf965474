/*
 * Describes one trading pair as Gson reads it from JSON, with each property bound by
 * @SerializedName to the key of the same name.
 */
package com.cloud.trade.easy.model.dto

import com.google.gson.annotations.SerializedName

data class EasyTradePair(
    @SerializedName("type")
    var type: Int,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("baseAsset")
    var baseAsset: String,
    @SerializedName("quoteAsset")
    var quoteAsset : String,
    @SerializedName("baseAssetName")
    var baseAssetName : String,
    @SerializedName("baseAssetLogoUrl")
    var baseAssetLogoUrl : String,
    @SerializedName("quoteAssetName")
    var quoteAssetName : String,
    @SerializedName("quoteAssetLogoUrl")
    var quoteAssetLogoUrl : String,
    @SerializedName("price")
    var price : String,
    @SerializedName("change24h")
    var change24h : String,
    @SerializedName("klineUrl")
    var klineUrl : String,
    @SerializedName("klineImageUrl")
    var klineImageUrl : String
)
