/*
 * Handles an edited order total. It first shows the fiat value of the cleaned number as a tip on
 * the total input. It then recalculates the amount through the handler for the current order type
 * and resets the progress slider.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import com.cloud.trade.spot.databinding.TradeSpotV2LayoutExchangeBinding
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel
import com.binance.cloud.trade.api.OrderType

class InputTotalHandler(
    val binding: TradeSpotV2LayoutExchangeBinding,
    val component: ExchangeComponent,
    val tradeViewModel: ExchangeViewModel
) : (String, String) -> Unit by { content, cleanNum ->
    binding.inputTotal.showTip(tradeViewModel.formatFiatTotal(cleanNum))
    val state = tradeViewModel.viewState
    /**
     * Only LIMIT, STOP_LIMIT and OCO recalculate the amount. Any other order type, or a null one,
     * falls through and gets only the tip and the slider reset.
     */
    when {
        state.orderTypeData.value == OrderType.LIMIT -> component.limitOrderHandler.updateAmountFromTotal()
        state.orderTypeData.value == OrderType.STOP_LIMIT -> component.stopLimitHandler.updateAmountFromTotal()
        tradeViewModel.viewState.orderTypeData.value == OrderType.OCO -> component.ocoHandler.updateAmountFromTotal()
    }
    /**
     * This runs for every order type, so the slider is reset whether or not a handler ran.
     */
    component.resetProgressSlider()
}
