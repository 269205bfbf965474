/*
 * Reports an error code and optional message as an error toast event on the withdraw view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class DeleteIbanErrorLambda(
    private val viewModel: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        // A null message becomes an empty string.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
    }
}
