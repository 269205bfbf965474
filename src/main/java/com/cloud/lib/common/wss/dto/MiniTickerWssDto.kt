/*
 * Gson fills each field from the matching one-letter JSON key of a mini-ticker message; every
 * value, the E timestamp included, arrives as a String and needs parsing before arithmetic.
 */
package com.cloud.lib.common.wss.dto

import com.google.gson.annotations.SerializedName

data class MiniTickerWssDto(
    @SerializedName("e")
    var e: String, //事件类型
    @SerializedName("E")
    var time: String, //时间戳
    @SerializedName("s")
    var s: String, //交易对

    @SerializedName("c")
    var c: String, //最新成交价格
    @SerializedName("o")
    var o: String, //本周期开始价格
    @SerializedName("h")
    var h: String, //本周期内最高价
    @SerializedName("l")
    var l: String, //本周期内最低价
    @SerializedName("v")
    var v: String, //本周期内成交量
    @SerializedName("q")
    var q: String  //本周期内成交额
)
