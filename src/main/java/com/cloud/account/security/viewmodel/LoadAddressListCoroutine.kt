/*
 * Reloads addresses with coins and sends the results to the auxiliary service through
 * LoadAddressListCollectAction. When loading is true, the reload is wrapped in show and hide
 * loading events.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAddressListCoroutine(
    private val loading: Boolean,
    private val viewModel: WithdrawAddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loading) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowLoading(true))
        }
        viewModel.getAddressesWithCoins(LoadAddressListCollectAction(viewModel))

        // This runs only after getAddressesWithCoins returns, so the loading indicator covers the
        // whole reload.
        if (loading) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }
    }
}
