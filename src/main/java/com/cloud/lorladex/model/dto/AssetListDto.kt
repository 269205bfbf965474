/*
 * Gson fills this asset listing from JSON by the SerializedName keys, not the Kotlin property
 * names.
 */
package com.cloud.lorladex.model.dto

import com.google.gson.annotations.SerializedName

data class AssetListDto(
    @SerializedName("targetAssets")               val targetAssets       :List<String>,
    @SerializedName("lorlaDexAssetList")        val lorlaDexAssetDtoList:List<LorlaDexAssetDto>,
    @SerializedName("total")                      val total              :Int
)
