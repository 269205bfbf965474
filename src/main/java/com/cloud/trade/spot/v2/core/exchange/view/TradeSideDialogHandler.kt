/*
 * Opens the convert prompt with its assets ordered by trade side. A BUY side converts from the
 * quote asset to the base asset, and any other side, including null, converts from base to quote.
 * requireContext throws if the component's fragment is not attached.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import com.cloud.trade.spot.v2.core.exchange.view.dialog.ConvertDialogHelper
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModelState
import order.OrderSide2

class TradeSideDialogHandler(
    private val viewState: ExchangeViewModelState,
    val component: ExchangeComponent
) : (Boolean) -> Unit by {
    val srcAsset = if (viewState.sideData.value == OrderSide2.BUY) viewState.quoteAsset else viewState.baseAsset
    val targetAsset = if (viewState.sideData.value == OrderSide2.BUY) viewState.baseAsset else viewState.quoteAsset
    ConvertDialogHelper.showConvertPrompt(component.fragment.requireContext(), srcAsset, targetAsset)
}
