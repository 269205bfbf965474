/*
 * Holds the fields of one order as plain properties; with no SerializedName annotations, any Gson
 * mapping takes JSON keys from the property names as written.
 */
package com.binance.cloud.trade.api.dto

data class TradeOrderDto (
        var orderId:String,
    var symbol:String,
    var symbolType:Int,
    var side:Int ,
    var type:Int ,
    var price:String,
    var origQty:String,
    var origQuoteQty:String,
    var executedQty:String,
    var executedPrice:String?,
    var executedQuoteQty:String,
    var timeInForce:Int,
    var stopPrice:String,
    var icebergQty:String,
    var status:Int,
    var isWorking:Int,
    var createTime:Long,
    var baseAsset:String,
    var quoteAsset:String,
    var logoUrl:String
)
