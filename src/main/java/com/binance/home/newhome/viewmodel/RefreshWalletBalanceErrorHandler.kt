/*
 * Turns a failed wallet-balance refresh into a ShowErrorToast view event, passing the code and
 * using an empty string in place of a null message.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class RefreshWalletBalanceErrorHandler(
    private val viewModel: HomeViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, message: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
    }
}
