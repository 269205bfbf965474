/*
 * Catch callback: turns an HttpError into an error toast event on the view model, passing its
 * error code and message unchanged.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

internal class FiatDepositViewModelGetPaymentInfoClosure1x1x3(
    private val viewModel: FiatDepositViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(e: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
    }
}
