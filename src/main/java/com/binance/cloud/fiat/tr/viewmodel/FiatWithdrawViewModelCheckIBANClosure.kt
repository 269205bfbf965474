/*
 * Checks an IBAN for FIAT_SYMBOL through the model's repo and publishes the outcome on the model's
 * fields. A non-null result goes to ibanCheckResult, failure code 10302 sets ibanInvalid, and any
 * other failure or caught error shows a toast. Loading is shown before the check and hidden after
 * it.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelCheckIBANClosure(
    private val model: FiatWithdrawViewModel,
    private val withType: Int,
    private val iban: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
            // This is set before the request, so it already holds this call's type when the
            // handlers run.
            ibanCheckType = withType
            // All spaces are removed, so "TR12 3456" becomes "TR123456".
            val data = if (iban.isEmpty()) "" else iban.replace(" ", "")

            repo.checkWithdrawIBAN(data, FIAT_SYMBOL)
                .onSuccess {
                    // A null success body leaves ibanCheckResult unchanged.
                    it?.let {
                        ibanCheckResult.value = it
                    }
                }
                .onFailure { code, msg ->
                    if (code == 10302) {
                        // This code sets the flag instead of showing a toast.
                        ibanInvalid.value = true
                    } else {
                        emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
                    }
                }
                .onCatch {
                    emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
                }
            emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }
    }
}
