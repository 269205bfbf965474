/*
 * Holds one convert pair mapped by Gson: the source and target asset names, a minimum and maximum
 * amount for each kept as strings, and a reverse flag. No arithmetic on the amounts happens here.
 */
package com.cloud.trade.spot.model.dto

import com.google.gson.annotations.SerializedName

data class ConvertAsset (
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
    val reverse: Boolean
    )
