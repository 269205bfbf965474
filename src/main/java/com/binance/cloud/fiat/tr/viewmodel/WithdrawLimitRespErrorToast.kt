/*
 * Emits an error-toast event through the withdraw view model from a code and optional message.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class WithdrawLimitRespErrorToast(
    private val viewModel: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        // A null msg is turned into an empty string.
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(
                code,
                msg ?: ""
            )
        )
    }
}
