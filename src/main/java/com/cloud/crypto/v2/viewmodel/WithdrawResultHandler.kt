package com.cloud.crypto.v2.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class WithdrawResultHandler(
    private val viewModel: CryptoWithdrawV2ViewModel
) : suspend (Int, String?) -> Unit {

    /**
     * Hides the loading indicator first on both branches, so a cleared request never leaves a
     * spinner showing.
     */
    override suspend fun invoke(errorCode: Int, errorMessage: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        // The view model's request code clears the pending request instead of showing an error
        if (errorCode == viewModel.withdrawRequestCode) {
            viewModel.assetState.setWithdrawRequestData(null)
        } else {
            // A null message becomes an empty string, so the toast always gets non-null text.
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(errorCode, errorMessage ?: ""))
        }
    }
}
