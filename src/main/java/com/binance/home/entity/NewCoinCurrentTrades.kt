/*
 * Holds a code and CurrentTrades data; msg is only a constructor parameter, not a property.
 */
package com.binance.home.entity

class NewCoinCurrentTrades(var code: Int, msg: String, var data: CurrentTrades) {
}
