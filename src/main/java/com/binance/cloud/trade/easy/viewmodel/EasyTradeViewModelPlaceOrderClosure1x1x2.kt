/*
 * Handles an order failure reported as a code and message: it shows a toast, then publishes "-1"
 * with the message to orderResult.
 */
package com.binance.cloud.trade.easy.viewmodel

internal class EasyTradeViewModelPlaceOrderClosure1x1x2(
    private val model: EasyTradeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        model.showToastForHttp(code, msg)
        // A null message becomes an empty string.
        model.orderResult.value = arrayOf("-1", msg ?: "")
    }
}
