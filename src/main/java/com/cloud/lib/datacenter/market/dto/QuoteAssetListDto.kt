package com.cloud.lib.datacenter.market.dto

import com.google.gson.annotations.SerializedName

/**
 * 市場中幣種列表
 */
data class QuoteAssetListDto(
    @SerializedName("list")
    val list: List<QuoteAsset>
)
