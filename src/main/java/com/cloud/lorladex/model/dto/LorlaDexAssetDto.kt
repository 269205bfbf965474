/*
 * Gson fills one asset entry from JSON by SerializedName keys; the spot price stays a string, and
 * roiAndDimensionTypeList lands in a property with a different name.
 */
package com.cloud.lorladex.model.dto

import com.google.gson.annotations.SerializedName

data class LorlaDexAssetDto(
    @SerializedName("targetAsset")                val targetAsset               :String,
    @SerializedName("currentSpotPrice")           val currentSpotPrice          :String,
    @SerializedName("roiAndDimensionTypeList")    val roiAndDimensionTypeDtoList:List<RoiAndDimensionTypeDto>,
    @SerializedName("eventName")                  val eventName                 :String,
    @SerializedName("badge")                      val badge                     :Int
)
