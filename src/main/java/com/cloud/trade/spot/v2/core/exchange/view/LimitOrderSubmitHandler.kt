/*
 * Handles an edited amount. It recalculates the total through the handler for the current order
 * type, which is LIMIT, STOP_LIMIT or OCO. It then resets the progress slider, and other order
 * types only get the reset.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel
import com.binance.cloud.trade.api.OrderType

class LimitOrderSubmitHandler(
    val tradeViewModel: ExchangeViewModel,
    val component: ExchangeComponent
) : (String, String) -> Unit by { content, cleanNum ->
    val state = tradeViewModel.viewState
    when {
        state.orderTypeData.value == OrderType.LIMIT -> component.limitOrderHandler.updateTotalFromAmount()
        state.orderTypeData.value == OrderType.STOP_LIMIT -> component.stopLimitHandler.refreshTotal()
        state.orderTypeData.value == OrderType.OCO -> component.ocoHandler.updateTotal()
    }
    component.resetProgressSlider()
}
