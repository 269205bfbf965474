/*
 * Gson reads one KycFeature per level from the JSON keys "0" to "3".
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

data class KycFeaturesDto(
    @SerializedName("0")
    val lv0: KycFeature,
    @SerializedName("1")
    val lv1: KycFeature,
    @SerializedName("2")
    val lv2: KycFeature,
    @SerializedName("3")
    val lv3: KycFeature
)
