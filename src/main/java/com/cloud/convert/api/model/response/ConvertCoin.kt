/*
 * Gson model of one source-to-target asset pair, with each side's minimum and maximum amount kept
 * as strings. reverse is the only mutable field and defaults to false.
 */
package com.cloud.convert.api.model.response

import com.google.gson.annotations.SerializedName

data class ConvertCoin(
    @SerializedName("sourceAssetName")
    val sourceAssetName: String,
    @SerializedName("sourceMinAssetAmount")
    val sourceMinAssetAmount: String,
    @SerializedName("sourceMaxAssetAmount")
    val sourceMaxAssetAmount: String,
    @SerializedName("targetAssetName")
    val targetAssetName: String,
    @SerializedName("targetMinAssetAmount")
    val targetMinAssetAmount: String,
    @SerializedName("targetMaxAssetAmount")
    val targetMaxAssetAmount: String,
    @SerializedName("reverse")
    var reverse: Boolean = false
)
