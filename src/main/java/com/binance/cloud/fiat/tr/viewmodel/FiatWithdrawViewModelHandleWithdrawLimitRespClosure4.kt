/*
 * Suspend callback that reports an HttpError to the user by emitting an error-toast event carrying
 * its code and message through the view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

internal class FiatWithdrawViewModelHandleWithdrawLimitRespClosure4(
    private val viewModel: FiatWithdrawViewModel
) : suspend (HttpError) -> Unit {
    override suspend operator fun invoke(error: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
    }
}
