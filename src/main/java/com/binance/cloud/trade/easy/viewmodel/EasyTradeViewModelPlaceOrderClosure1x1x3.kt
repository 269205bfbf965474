/*
 * Handles an HTTP error from placing an order: it toasts the error code and message, then
 * publishes "-1" with the message to orderResult.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.cloud.lib.http.response.HttpError

internal class EasyTradeViewModelPlaceOrderClosure1x1x3(
    private val model: EasyTradeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(e: HttpError) {
        model.showToastForHttp(e.errorCode, e.errorMsg)
        // A null message becomes an empty string.
        model.orderResult.value = arrayOf("-1", e.errorMsg ?: "")
    }
}
