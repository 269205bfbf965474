/*
 * Turns a caught HttpError into an error toast event, passing along its error code and error
 * message exactly as they are.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

internal class FiatWithdrawViewModelHandle2FAConfigRespClosure4(
    val model: FiatWithdrawViewModel,
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(p1: HttpError) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(p1.errorCode, p1.errorMsg))
    }
}
