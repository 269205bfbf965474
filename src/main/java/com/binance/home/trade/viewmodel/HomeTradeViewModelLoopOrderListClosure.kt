/*
 * Runs one order-list polling step: it waits one LOOP_INTERVAL unless forced, then reloads the
 * orders with doLoop set to true.
 */
package com.binance.home.trade.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeTradeViewModelLoopOrderListClosure(
    private val force: Boolean,
    private val model: HomeTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!force) {
            delay(model.LOOP_INTERVAL) // 非强制时先等待一个轮询间隔
        }
        model.getOrderList(doLoop = true)
    }
}
