/*
 * Reports a code and optional message to the withdraw view model as an error-toast event.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class Kyc1InfoRespErrorToast(
    private val viewModel: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        // A null msg becomes an empty string.
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(
                code,
                msg ?: ""
            )
        )
    }
}
