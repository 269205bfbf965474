/*
 * Shared string constants: two keys plus a sentinel order-id value of "-1".
 */
package com.binance.cloud.trade.api

object TradeConstants {
    const val KEY_TRADE_EASY_FAILED_REASON = "trade_easy_failed_reason"
    const val KEY_TRADE_EASY_ORDER_ID = "trade_easy_orderId"
    const val VALUE_TRADE_EASY_FAILED_ORDER_ID = "-1"
}
