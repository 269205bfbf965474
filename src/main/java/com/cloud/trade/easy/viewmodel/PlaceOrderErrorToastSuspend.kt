/*
 * Reports an order error by emitting an error toast event and then posting an order result with id
 * "-1"; a null message becomes empty in both.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class PlaceOrderErrorToastSuspend(
    private val viewModel: EasyTradeExchangeViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
        viewModel.exchangeState.postOrderError("-1", msg ?: "")
    }
}
