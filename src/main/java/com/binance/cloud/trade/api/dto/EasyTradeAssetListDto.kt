/*
 * Gson wrapper whose list field holds the JSON array of assets.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

data class EasyTradeAssetListDto(
    @SerializedName("list")
    var list: ArrayList<EasyTradeAsset>
)
