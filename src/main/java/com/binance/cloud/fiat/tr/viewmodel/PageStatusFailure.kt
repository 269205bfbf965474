/*
 * Sends an HttpError's code and message to the withdraw view model as an error-toast event.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class PageStatusFailure(
    private val viewModel: FiatWithdrawViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        // errorMsg goes through as is, without the empty-string fallback.
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(
                error.errorCode,
                error.errorMsg
            )
        )
    }
}
