/*
 * Failure callback for the IBAN check that passes the HttpError's code and message straight to the
 * view model as an error-toast event.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class CheckIbanFailureHandler(private val viewModel: FiatWithdrawViewModel) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
    }
}
