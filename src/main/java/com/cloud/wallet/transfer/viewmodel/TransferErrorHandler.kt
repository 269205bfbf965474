package com.cloud.wallet.transfer.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class TransferErrorHandler(private val viewModel: TransferViewModel) : suspend (Int, String?) -> Unit {

    override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
        // Only 10801 is stored; every other code becomes a one-off toast event, with a null
        // message sent as empty.
        when (errorCode) {
            // This code is kept in the state instead of being shown as a toast
            10801 -> viewModel.state.setSearchResult(errorMsg.orEmpty())
            else -> viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(errorCode, errorMsg.orEmpty()))
        }
    }
}
