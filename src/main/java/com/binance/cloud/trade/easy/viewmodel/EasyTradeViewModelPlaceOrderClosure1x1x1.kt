/*
 * Handles a successful order placement by publishing the order id with an empty message to
 * orderResult; a null result is ignored.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.binance.cloud.trade.api.dto.PlaceOrderDto

internal class EasyTradeViewModelPlaceOrderClosure1x1x1(
    private val model: EasyTradeViewModel
) : suspend (PlaceOrderDto?) -> Unit {
    override suspend fun invoke(it: PlaceOrderDto?) {
        it?.run {
            model.orderResult.value = arrayOf(orderId, "")
        }
    }
}
