/*
 * Gson-mapped pre-listing state of a symbol, classified by openTime so exactly one check is true;
 * serverTimestamp takes System.currentTimeMillis() when built via the constructor.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class PreListedInfo(
    @SerializedName("openTime")
    var openTime: Long,                     // 0 未就绪,-1 已上架,其它为倒计时中
    @SerializedName("symbol")
    val symbol : String,
    var serverTimestamp: Long = System.currentTimeMillis()
) {
    /**
     * Any other value, such as 5000, counts as countdown.
     */
    fun isInCountdown() = openTime != 0L && openTime != -1L
    fun isListed() = openTime == -1L
    fun isNotReady() : Boolean{
        return openTime == 0L
    }
}
