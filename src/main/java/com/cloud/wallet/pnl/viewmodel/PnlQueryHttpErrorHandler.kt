/*
 * Suspend callback for query HttpErrors: hides the loading indicator first, then shows a toast
 * with the error's code and message.
 */
package com.cloud.wallet.pnl.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class PnlQueryHttpErrorHandler(
    private val viewModel: PnlAnalysisViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
    }

}
