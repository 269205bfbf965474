/*
 * Preloads new-user KYC features under the subscribe route with a short preload window.
 */
package com.cloud.staking.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.kyc.KycService

import kotlinx.coroutines.CoroutineScope

class KycFeaturesPreloadTask : suspend (CoroutineScope) -> Boolean {
    /**
     * The key array must match the one in StakingSubscribePreWarmTask.useNewUserKycFeatures so
     * that the preloaded result can be found again.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        CloudPreRequest.doPreload(
            "/staking/subscribe",
            arrayOf("NewUserKycFeatures"),
            5 * 1000L
        ) { KycService.getInstance().fetchNewUserKycFeaturesWithCache() }
}
