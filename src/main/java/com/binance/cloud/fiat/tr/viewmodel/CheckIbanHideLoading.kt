/*
 * Completion callback for the IBAN check that emits a HideLoading event through the view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class CheckIbanHideLoading(private val viewModel: FiatWithdrawViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
