/*
 * Loads all asset info through StakingSubscribePreWarmTask with the view model's repository, as a
 * suspend function of a CoroutineScope whose scope argument is unused.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.main.model.response.SimpleAssetResponse
import com.cloud.staking.prewarm.StakingSubscribePreWarmTask
import kotlinx.coroutines.CoroutineScope

class AssetInfoRequest(
        private val viewModel: StakingSubscribeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<List<SimpleAssetResponse>?> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<List<SimpleAssetResponse>?> =
        StakingSubscribePreWarmTask.fetchAllAssetInfo(viewModel.repository)
}
