/*
 * Loads the next page of orders, starting just below the last loaded order's id, and sets
 * isRefreshing while the fetch runs.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.common.utils.NumberUtils
import kotlinx.coroutines.CoroutineScope

internal class HomeTradeViewModelLoadMoreClosure(
    private val model: HomeTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.isRefreshing.value = true
        // 从最后一条订单的前一个 id 开始加载
        val from = if (!model.orderList.value.isNullOrEmpty()) {
            // For example, if the last order's id is 1005, loading starts from 1004; a null or
            // empty list sends an empty string.
            NumberUtils.minus(model.orderList.value!![model.orderList.value!!.size - 1].orderId, "1").toString()
        } else {
            ""
        }

        model.getOrderList(from, false)
        model.isRefreshing.value = false
    }
}
