/*
 * Wraps the trading pairs in the JSON key "list" for Gson parsing.
 */
package com.cloud.trade.easy.model.dto

import com.google.gson.annotations.SerializedName

data class EasyTradePairListDto(
    @SerializedName("list")
    var list: List<EasyTradePair>
)
