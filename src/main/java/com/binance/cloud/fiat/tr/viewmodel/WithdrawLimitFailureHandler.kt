/*
 * Failure callback for the withdraw-limit request that passes the HttpError's code and message
 * straight to the view model as an error toast.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class WithdrawLimitFailureHandler(private val viewModel: FiatWithdrawViewModel) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
    }
}
