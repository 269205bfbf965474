/*
 * Order-book snapshot tagged by lastUpdateId, with asks and bids as nullable lists of string rows.
 */
package com.binance.home.trade.dto

import com.google.gson.annotations.SerializedName

data class TradeDepthDto(

    @SerializedName("lastUpdateId")
    var lastUpdateId: Long,

    @SerializedName("asks")
    var asks: List<List<String>>?,

    @SerializedName("bids")
    var bids: List<List<String>>?
)
