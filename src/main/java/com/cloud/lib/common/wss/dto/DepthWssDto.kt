package com.cloud.lib.common.wss.dto

import com.google.gson.annotations.SerializedName

/**
 *  更新深度变化
 */

class DepthWssDto(
    @SerializedName("e")
    var e: String,
    @SerializedName("E")
    var time: String,
    @SerializedName("s")
    var s: String,
    @SerializedName("U")
    var firstId: String,
    @SerializedName("u")
    var lastId: String,
    //买方深度
    @SerializedName("b")
    var b: MutableList<MutableList<String>>?,
    //卖方深度
    @SerializedName("a")
    var a: MutableList<MutableList<String>>?,
)
