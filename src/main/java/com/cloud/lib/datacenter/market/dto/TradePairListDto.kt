package com.cloud.lib.datacenter.market.dto

import com.google.gson.annotations.SerializedName

/**
 * 市場資料類
 */
data class TradePairListDto(
    @SerializedName("list")
    val list: List<TradePair>
)
