/*
 * Reports a failed request as an error toast event emitted through the view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatDepositViewModelHandlePageStatusClosure3(
    private val viewModel: FiatDepositViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        // A null message becomes empty text.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message.orEmpty()))
    }
}
