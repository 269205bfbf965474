/*
 * Suspend action that asks the withdraw view model to emit a hide-loading view event.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class HideLoadingAction(
    private val viewModel: CryptoWithdrawV2ViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
