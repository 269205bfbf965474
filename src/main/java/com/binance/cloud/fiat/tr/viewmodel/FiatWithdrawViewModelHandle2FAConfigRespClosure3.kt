/*
 * Turns a failure code and message into an error toast event, using an empty string when the
 * message is null.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatWithdrawViewModelHandle2FAConfigRespClosure3(
    val model: FiatWithdrawViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(p1: Int, p2: String?) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(p1, p2 ?: ""))
    }
}
