/*
 * Deletes one saved IBAN through the repository while a loading event is shown, then removes it
 * from the cached IBAN list or emits an error toast. The loading event is always closed
 * afterwards.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelDeleteIBANClosure(
    private val model: FiatWithdrawViewModel,
    private val ibanId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
        model.repo.deleteWithdrawIBAN(ibanId)
            .onSuccess {
                // Drop the deleted entry from the cached list
                model.ibanList.value!!.forEach {
                    if (it.id == ibanId) {
                        model.ibanList.value!!.remove(it)
                        // Writing the list back after the in-place remove is what publishes the
                        // change.
                        model.ibanList.value = model.ibanList.value
                        // Returning right after the remove stops the loop over the list it just
                        // changed, so only the first entry with a matching id is dropped.
                        return@onSuccess
                    }
                }
            }
            .onFailure { p1, p2 ->
                model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(p1, p2 ?: ""))
            }
            .onCatch { p1 ->
                model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(p1.errorCode, p1.errorMsg))
            }
        // Emitted after the whole result chain, so loading ends on success, failure and caught
        // errors alike.
        model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
