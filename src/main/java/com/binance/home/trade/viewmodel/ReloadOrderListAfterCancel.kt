/*
 * Hands off straight to getOrderList with no extra handling of the cancel.
 */
package com.binance.home.trade.viewmodel

/**
 * 单笔撤单成功后重载订单列表。
 */
internal suspend fun HomeTradeViewModel.reloadOrderListAfterCancel() {
    getOrderList()
}
