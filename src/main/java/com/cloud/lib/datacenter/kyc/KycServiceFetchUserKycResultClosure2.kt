/*
 * Suspending callback that stores a fetched features result in a shared atomic holder and on the
 * service.
 */
package com.cloud.lib.datacenter.kyc

import com.cloud.lib.datacenter.kyc.dto.KycFeaturesDto
import java.util.concurrent.atomic.AtomicReference

internal class KycServiceFetchUserKycResultClosure2(
    private val internalKycFeatures: AtomicReference<KycFeaturesDto?>,
    private val service: KycService
) : suspend (KycFeaturesDto?) -> Unit {

    override suspend fun invoke(result: KycFeaturesDto?) {
        // Null is stored here too, while the service keeps its previous value.
        internalKycFeatures.set(result)
        result?.let {
            service.kycFeatures = it
        }
    }
}
