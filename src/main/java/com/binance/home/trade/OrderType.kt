/*
 * Order kinds, each with an integer code; OCO and STOP_LIMIT use negative codes.
 */
package com.binance.home.trade

enum class OrderType(val type: Int) {
    LIMIT(1), MARKET(2), STOP_LOSS(3), STOP_LOSS_LIMIT(4), STOP_PROFIT(5), STOP_PROFIT_LIMIT(
        6
    ),
    OCO(-1), STOP_LIMIT(-2)

}
