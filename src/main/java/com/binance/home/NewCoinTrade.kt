/*
 * A response holder with a numeric code, a message and a TradeList payload.
 */
package com.binance.home

class NewCoinTrade(
    var code:Int,
    var msg:String,
    var data:TradeList
)
