/*
 * Fetches the new-user KYC features through StakingSubscribePreWarmTask; unlike the other request
 * classes it needs no view model or repository, and ignores its scope.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.prewarm.StakingSubscribePreWarmTask
import kotlinx.coroutines.CoroutineScope

class KycRequest : suspend (CoroutineScope) -> ResponseHolder<NewUserKycFeaturesDto?> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<NewUserKycFeaturesDto?> =
        StakingSubscribePreWarmTask.useNewUserKycFeatures()
}
