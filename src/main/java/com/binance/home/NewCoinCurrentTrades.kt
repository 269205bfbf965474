/*
 * A response holder with a numeric code and a CurrentTrades payload.
 */
package com.binance.home

class NewCoinCurrentTrades(
    var code: Int,
    msg: String,
    var data: CurrentTrades
)
