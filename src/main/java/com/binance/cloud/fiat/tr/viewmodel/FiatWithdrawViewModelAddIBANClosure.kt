/*
 * Adds the model's pending IBAN and its label through the model's repo, then either reloads the
 * IBAN list or shows an error toast. A loading indicator is shown before the request and hidden
 * once the result handlers have run.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelAddIBANClosure(
    private val model: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
            repo.addWithdrawIBAN(ibanForAdd, ibanLabelForAdd)
                .onSuccess {
                    // After a successful add, the IBAN list is fetched again and that fresh
                    // response goes to handleWithdrawBankNoResp.
                    handleWithdrawBankNoResp(repo.getWithdrawIBAN())
                }
                .onFailure { code, msg ->
                    emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
                }
                .onCatch {
                    emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
                }
            // This runs after whichever handler fired, so the loading indicator clears on success,
            // failure and caught errors alike.
            emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }
    }
}
