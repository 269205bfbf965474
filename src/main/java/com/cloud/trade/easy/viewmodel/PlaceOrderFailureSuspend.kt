/*
 * Handles an HttpError from placing an order: it emits an error toast with the error's code and
 * message, then posts an order result with id "-1" and the message, or empty when absent.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class PlaceOrderFailureSuspend(
    private val viewModel: EasyTradeExchangeViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
        viewModel.exchangeState.postOrderError("-1", e.errorMsg ?: "")
    }
}
