/*
 * Suspend callback that stores a received IBAN list in the view model's ibanList.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto

internal class FiatWithdrawViewModelHandleWithdrawBankNoRespClosure2(
    private val viewModel: FiatWithdrawViewModel
) : suspend (ArrayList<FiatWithdrawIBANDto>?) -> Unit {
    override suspend operator fun invoke(list: ArrayList<FiatWithdrawIBANDto>?) {
        // A null list is ignored, so the list already held stays in place.
        list?.let { viewModel.ibanList.value = it }
    }
}
