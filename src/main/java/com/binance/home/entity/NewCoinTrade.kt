/*
 * Holds a mutable code, message and TradeList payload.
 */
package com.binance.home.entity

class NewCoinTrade(var code: Int, var msg: String, var data: TradeList) {
}
