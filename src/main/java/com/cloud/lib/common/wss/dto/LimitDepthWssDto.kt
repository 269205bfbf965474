package com.cloud.lib.common.wss.dto

import com.google.gson.annotations.SerializedName

/**
 *  限制当前深度
 */
class LimitDepthWssDto(
    @SerializedName("lastUpdateId")
    var lastUpdateId: Long,
    //卖方深度
    @SerializedName("asks")
    var asks: MutableList<MutableList<String>>,
    //买方深度
    @SerializedName("bids")
    var bids: MutableList<MutableList<String>>
)
