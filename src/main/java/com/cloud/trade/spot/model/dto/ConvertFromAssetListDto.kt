/*
 * Wraps the source-coin list read from "coins", which may be null.
 */
package com.cloud.trade.spot.model.dto

import com.google.gson.annotations.SerializedName

data class ConvertFromAssetListDto(
    /**
     * 源币种列表
     */

    @SerializedName("coins")
    val coins: List<ConvertFromAsset>?
)
