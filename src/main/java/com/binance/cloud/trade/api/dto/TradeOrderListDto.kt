/*
 * Wraps a read-only List of TradeOrderDto; with no annotation, a Gson mapping uses the key "list".
 */
package com.binance.cloud.trade.api.dto

data class TradeOrderListDto (
    var list:List<TradeOrderDto>
)
