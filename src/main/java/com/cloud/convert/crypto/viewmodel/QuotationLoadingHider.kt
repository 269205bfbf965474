/*
 * Emits HideLoading through the view model on each invocation and does nothing else.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class QuotationLoadingHider(
    private val viewModel: CryptoConvertViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
