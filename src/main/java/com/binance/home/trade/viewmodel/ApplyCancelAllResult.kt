/*
 * Records the failed orders from a batch cancel, then reloads the order list whatever the outcome.
 */
package com.binance.home.trade.viewmodel

import com.cloud.trade.api.model.dto.CancelOrdersDto

/**
 * 批量撤单成功后处理失败订单列表并刷新订单数据。
 */
internal suspend fun HomeTradeViewModel.applyCancelAllResult(cancelAllOrderDto: CancelOrdersDto?) {
    val failedOrders = cancelAllOrderDto?.failedOrders
    // A null or empty result leaves the previous value unchanged.
    if (!failedOrders.isNullOrEmpty()) {
        cancelFailedOrderList.value = ArrayList(failedOrders)
    }
    getOrderList()
}
