/*
 * Preloads all-asset info for the staking home route, fetching it through the subscribe pre-warm
 * task's shared repository.
 */
package com.cloud.staking.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest

import kotlinx.coroutines.CoroutineScope

class AllAssetInfoPreloadTask(
    private val task: StakingSubscribePreWarmTask
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Returns doPreload's Boolean; the repository is only built when the fetch lambda first
     * touches it.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        CloudPreRequest.doPreload(
            "/staking/home",
            arrayOf("exchange-api/v2/public/asset/asset/get-all-asset"),
            300 * 1000L
        ) { task.repository.getAllAssetInfo() }
}
