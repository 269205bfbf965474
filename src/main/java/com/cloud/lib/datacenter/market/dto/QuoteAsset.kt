package com.cloud.lib.datacenter.market.dto

import com.google.gson.annotations.SerializedName

/**
 * 市場中幣種
 */
data class QuoteAsset(
    @SerializedName("asset")
    val asset: String = "",
    @SerializedName("price")
    val price: String = ""
)
