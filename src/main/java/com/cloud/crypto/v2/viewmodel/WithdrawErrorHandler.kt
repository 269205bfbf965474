/*
 * Turns a failed HTTP call into two view events on the withdraw view model: loading is hidden
 * first, then an error toast shows the error's code and message.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class WithdrawErrorHandler(
    private val viewModel: CryptoWithdrawV2ViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
    }
}
