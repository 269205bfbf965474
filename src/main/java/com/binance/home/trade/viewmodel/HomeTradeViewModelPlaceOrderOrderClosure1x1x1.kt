/*
 * Reloads the order list once through the model, with doLoop set to false.
 */
package com.binance.home.trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class HomeTradeViewModelPlaceOrderOrderClosure1x1x1(
    private val model: HomeTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getOrderList(doLoop = false)
    }
}
