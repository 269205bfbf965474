/*
 * Maps the buy and sell sides to integer codes 0 and 1.
 */
package com.binance.cloud.trade.api

enum class TradeSide(val value: Int) {
    BUY(0), SELL(1)
}
