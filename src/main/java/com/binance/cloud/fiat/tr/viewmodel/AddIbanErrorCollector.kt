/*
 * Error callback that turns a code and message into an error-toast event on the view model; a null
 * message becomes an empty string.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class AddIbanErrorCollector(private val viewModel: FiatWithdrawViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
    }
}
