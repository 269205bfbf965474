/*
 * Suspending callback that puts a user features result, null included, into an atomic holder
 * shared with whoever created it.
 */
package com.cloud.lib.datacenter.kyc

import com.cloud.lib.datacenter.kyc.dto.UserKycFeaturesDto
import java.util.concurrent.atomic.AtomicReference

internal class KycServiceFetchUserKycResultClosure5(
    private val internalUserKycFeatures: AtomicReference<UserKycFeaturesDto?>
) : suspend (UserKycFeaturesDto?) -> Unit {

    override suspend fun invoke(result: UserKycFeaturesDto?) {
        internalUserKycFeatures.set(result)
    }
}
