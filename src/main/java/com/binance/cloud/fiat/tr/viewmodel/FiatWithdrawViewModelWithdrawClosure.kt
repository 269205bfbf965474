/*
 * Submits a withdrawal of the given amount to the given IBAN for the model's fiat symbol. A
 * non-null success result is stored in withdrawResult, and failures or caught errors become error
 * toasts, all between show-loading and hide-loading events.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelWithdrawClosure(
    private val model: FiatWithdrawViewModel,
    private val iban: String,
    private val amount: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))

        model.repo.withdraw(
            fiatSymbol = model.FIAT_SYMBOL,
            selectedBankNo = iban,
            transAmount = amount
        ).onSuccess {
            // A null success payload leaves withdrawResult unchanged.
            model.withdrawResult.value = it ?: return@onSuccess
        }.onFailure { code, msg ->
            model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg.orEmpty()))
        }.onCatch {
            model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
        }

        model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
