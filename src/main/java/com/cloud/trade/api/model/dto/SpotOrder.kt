/*
 * Gson-mapped spot order whose prices and quantities arrive as strings and whose side, type and
 * status arrive as int codes; tradePair splits symbol into two parts on every read.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Only executedPrice is nullable; logoUrl has no SerializedName, so Gson matches it by field name.
 */
data class SpotOrder (
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("bOrderId")
    var bOrderId: String = "",
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("symbolType")
    val symbolType: Int,
    @SerializedName("side")
    val side: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("origQty")
    val origQty: String,
    @SerializedName("origQuoteQty")
    val origQuoteQty: String,
    @SerializedName("executedQty")
    val executedQty: String,
    @SerializedName("executedQuoteQty")
    val executedQuoteQty: String,
    @SerializedName("executedPrice")
    val executedPrice: String?,
    @SerializedName("stopPrice")
    val stopPrice: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("isWorking")
    val isWorking: Int,
    @SerializedName("createTime")
    val createTime: Long,

    var logoUrl: String = "",
) {
    // 按 "_" 拆分 symbol,格式不符时返回空对
    val tradePair : Pair<String ,String>
        get() =  run {
            // For example, "BTC_USDT" splits into ["BTC", "USDT"] and yields Pair("BTC", "USDT").
            val  list = symbol.split("_")
            if (list.size == 2 ){
                Pair(list[0],list[1])
            }else{
                // Both "BTCUSDT" (one part) and "A_B_C" (three parts) land here.
                Pair("","")
            }
        }
}
