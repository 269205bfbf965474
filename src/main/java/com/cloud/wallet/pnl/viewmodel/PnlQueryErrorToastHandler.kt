/*
 * Suspend callback for coded query failures: hides loading, then shows an error toast.
 */
package com.cloud.wallet.pnl.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class PnlQueryErrorToastHandler(
    private val viewModel: PnlAnalysisViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        // A null message becomes an empty string for the toast.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
    }

}
