/*
 * Emits an error toast event carrying the failure code, with the message replaced by an empty
 * string when null.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatWithdrawViewModelHandleKyc1InfoRespClosure3(
    val model: FiatWithdrawViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(p1: Int, p2: String?) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(p1, p2 ?: ""))
    }
}
