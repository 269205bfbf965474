/*
 * One futures order. Side, type, positionSide, timeInForce, reduceOnly and closePosition are Int
 * codes, while all prices and quantities are kept as strings.
 */
package com.binance.home.entity

import java.io.Serializable

class Futures(
    var orderId: String, var symbol: String, var symbolType:Int, var side:Int, var type:Int,var positionSide:Int,var origType:Int,
    var price:String,var origQty:String,var origQuoteQty:String,var executedQty:String,var executedPrice:String,
    var executedQuoteQty:String,var timeInForce:Int,var stopPrice:String,var reduceOnly:Int,
    var closePosition:Int,var activatePrice:String,var priceRate:String): Serializable {
}
