package com.binance.home.trade

/**
 * Trade direction, with each side mapped to a fixed integer value.
 */
enum class TradeSide(val value:Int) {
    BUY(0),
    SELL(1)
}
