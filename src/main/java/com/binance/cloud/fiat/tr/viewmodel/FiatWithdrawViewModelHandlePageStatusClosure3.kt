/*
 * Reports a failure code and message as an error toast on the view model; a null message becomes
 * empty.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatWithdrawViewModelHandlePageStatusClosure3(
    private val model: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
    }
}
