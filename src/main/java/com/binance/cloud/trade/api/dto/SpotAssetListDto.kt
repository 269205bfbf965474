/*
 * Wraps a mutable ArrayList of SpotAsset entries, which Gson fills from the JSON key "list".
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

data class SpotAssetListDto(
    @SerializedName("list")
    var list: ArrayList<SpotAsset>
)
