/*
 * Handles a successful IBAN deletion. It shows a deleted toast, then drops the entry with the
 * matching id from the view model's IBAN list.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.binance.cloud.fiat.tr.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class DeleteIbanRemoveLambda(
    private val viewModel: FiatWithdrawViewModel,
    private val ibanId: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(result: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.fiat_withdraw_iban_deleted))
        // A null list value fails here with the not-null assertion.
        for (ibanItem: FiatWithdrawIBANDto in viewModel.ibanListLive.value!!) {
            if (ibanItem.id == ibanId) {
                viewModel.ibanListLive.value!!.remove(ibanItem)
                // Returning right after the removal stops the loop from going on over the list it
                // just changed.
                return
            }
        }
    }
}
