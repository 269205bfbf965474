/*
 * Suspend callback that shows the add-IBAN toast, then fetches withdraw IBANs through the view
 * model's repo and passes the response to handleWithdrawBankNoResp.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.tr.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class AddIbanCoroutine(private val viewModel: FiatWithdrawViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The toast is emitted before the request starts, so it appears whatever the fetch
        // returns.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.add_iban_toast))
        val response = viewModel.repo.getWithdrawIBAN()
        viewModel.handleWithdrawBankNoResp(response)
    }
}
