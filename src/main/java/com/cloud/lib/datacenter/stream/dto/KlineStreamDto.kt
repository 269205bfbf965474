/*
 * Pairs the event header fields with the nested Kline read from key "k".
 */
package com.cloud.lib.datacenter.stream.dto

import com.google.gson.annotations.SerializedName

data class KlineStreamDto(
    @SerializedName("e")
    var event: String = "",
    @SerializedName("E")
    var eventTime: Long = 0,
    @SerializedName("s")
    var symbol: String = "",
    @SerializedName("k")
    var kline: Kline
)
