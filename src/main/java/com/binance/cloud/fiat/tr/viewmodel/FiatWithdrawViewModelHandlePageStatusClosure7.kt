/*
 * Suspend error handler forwarding an HttpError's code and message unchanged to the view model as
 * a ShowErrorToast event.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

internal class FiatWithdrawViewModelHandlePageStatusClosure7(
    private val model: FiatWithdrawViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
    }
}
