/*
 * Suspend callback that turns an error code and optional message into an error-toast event on the
 * view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatWithdrawViewModelHandleWithdrawLimitRespClosure3(
    private val viewModel: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
        // A null message is passed on as an empty string.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
    }
}
