/*
 * Wraps the convert-pair list read from "convertPairList"; callers must handle a null list.
 */
package com.cloud.trade.spot.model.dto

import com.google.gson.annotations.SerializedName

data class ConvertToAssetListDto(
    /**
     * 兑换币种列表
     */
    @SerializedName("convertPairList")
    val convertPairList: List<ConvertAsset>?
)
