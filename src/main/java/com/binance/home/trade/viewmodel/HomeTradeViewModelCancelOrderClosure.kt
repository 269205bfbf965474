/*
 * Cancels the given orders inside a coroutine. A single order goes to the single-cancel call and
 * several go to the batch call, each with its own success, failure and exception handlers. The
 * loading indicator is shown first and hidden once the handler chain returns.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.trade.dto.TradeOrderDto
import kotlinx.coroutines.CoroutineScope

/**
 * 显示加载状态，执行撤单请求并处理成功/失败/异常分支。
 */
internal class HomeTradeViewModelCancelOrderClosure(
    private val model: HomeTradeViewModel,
    private val orders: List<TradeOrderDto>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.showLoadingUI(true)
        // An empty list sends no request, but the loading indicator is still shown and then
        // hidden.
        if (orders.size == 1) {
            model.repo.cancelTradeOrder(orderId = orders[0].orderId).onSuccess {
                model.reloadOrderListAfterCancel()
            }.onFailure { errorCode, errorMsg ->
                model.showCancelFailureToast(errorCode, errorMsg)
            }.onCatch { httpError ->
                model.showCancelErrorToast(httpError)
            }
        } else if (orders.size > 1) {
            // The batch request carries only the order ids, in list order.
            val orderIds = orders.map { it.orderId }
            model.repo.cancelAllTradeOrder(orderIds = orderIds).onSuccess { cancelAllOrderDto ->
                model.applyCancelAllResult(cancelAllOrderDto)
            }.onFailure { errorCode, errorMsg ->
                model.showCancelAllFailureToast(errorCode, errorMsg)
            }.onCatch { httpError ->
                model.showCancelAllErrorToast(httpError)
            }
        }
        model.showLoadingUI(false)
    }
}
