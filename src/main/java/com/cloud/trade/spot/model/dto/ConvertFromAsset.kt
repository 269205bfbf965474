/*
 * Maps one source coin and the convert pairs that can be reached from it.
 */
package com.cloud.trade.spot.model.dto

import com.google.gson.annotations.SerializedName

data class ConvertFromAsset(
    @SerializedName("coin")
    val coin: String,
    /**
     * 来源币种可兑换的币种列表
     */
    @SerializedName("toPairs")
    val toPairs: List<ConvertAsset>,
)
