/*
 * Emits an error-toast event on the withdraw view model from a code and optional message.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class SpotWalletRespErrorToast(
    private val viewModel: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        // A missing msg is sent as an empty string.
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(
                code,
                msg ?: ""
            )
        )
    }
}
