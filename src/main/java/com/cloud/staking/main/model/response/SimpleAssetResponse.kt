package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

/**
 * 全部理财币种基础信息响应。
 */
data class SimpleAssetResponse(
    @SerializedName("id")        val id: Int,
    @SerializedName("type")      val type: Int,
    @SerializedName("assetCode") val assetCode: String,
    @SerializedName("assetName") val assetName: String,
    @SerializedName("logoUrl")   val logoUrl: String,
)
