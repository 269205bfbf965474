/*
 * Turns an error id and message into a ShowErrorToast event on the wallet view model, using an
 * empty string when the message is null.
 */
package com.cloud.wallet.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class ErrorToastEmitter(private val viewModel: WalletBalancesViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errorId: Int, msg: String?) {
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(errorId, msg ?: ""),
        )
    }
}
