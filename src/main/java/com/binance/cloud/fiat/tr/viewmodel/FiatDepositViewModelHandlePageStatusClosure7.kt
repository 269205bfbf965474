/*
 * Shows an HttpError as an error toast by emitting an event through the view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

internal class FiatDepositViewModelHandlePageStatusClosure7(
    private val viewModel: FiatDepositViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        // The error's own code and message are used as they are.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
    }
}
