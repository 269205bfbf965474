/*
 * Wraps a list of trade orders in one mutable record.
 */
package com.binance.home.trade.dto

import java.util.ArrayList

data class TradeOrderListDto(
    var list: ArrayList<TradeOrderDto>
)
