/*
 * Starts a wallet refresh as two coroutines in the given scope. One fetches wallet info and then
 * posts rebuilt wallet items. The other resets the refresh state and loads the spot account, and
 * it loads staking data only when the cache is not used.
 */
package com.cloud.wallet.viewmodel

import com.cloud.wallet.adapter.SpotAccountAdapter
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshLauncher(
    private val viewModel: WalletBalancesViewModel,
    private val useCache: Boolean,
    private val walletListData: AtomicReference<List<SpotAccountAdapter.SpotAccountAssetItem>?>,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            viewModel.fetchWalletInfo(useCache)
            viewModel.walletListLiveData.postValue(viewModel.buildWalletItems(walletListData.get()))
        }
        scope.launch {
            viewModel.resetRefreshState()
            viewModel.loadSpotAccount(useCache)
            if (!useCache) {
                viewModel.loadStakingData()
            }
        }
        // launch does not suspend, so this runs before either job finishes.
        viewModel.loadingLiveData.postValue(true)
    }
}
