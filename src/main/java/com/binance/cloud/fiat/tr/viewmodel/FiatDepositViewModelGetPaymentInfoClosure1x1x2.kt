/*
 * Failure callback: emits an error toast event with the code and message; a null message becomes
 * empty.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatDepositViewModelGetPaymentInfoClosure1x1x2(
    private val viewModel: FiatDepositViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
    }
}
