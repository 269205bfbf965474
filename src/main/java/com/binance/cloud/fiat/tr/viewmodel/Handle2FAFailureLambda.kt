/*
 * Shows an HttpError from the 2FA step as an error toast, forwarding its code and message to the
 * view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class Handle2FAFailureLambda(
    private val viewModel: FiatWithdrawViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
    }
}
