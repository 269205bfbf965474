/*
 * Suspending callback that caches a fetched new-user features result on the service, together with
 * the time it arrived.
 */
package com.cloud.lib.datacenter.kyc

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

internal class KycServiceFetchNewUserKycFeaturesClosure2(
    private val service: KycService
) : suspend (NewUserKycFeaturesDto?) -> Unit {

    override suspend fun invoke(result: NewUserKycFeaturesDto?) {
        // A null result leaves both the cached value and its timestamp untouched.
        result ?: return
        service.newUserKycFeatures = result
        service.newUserKycLastUpdateTime = System.currentTimeMillis()
    }
}
