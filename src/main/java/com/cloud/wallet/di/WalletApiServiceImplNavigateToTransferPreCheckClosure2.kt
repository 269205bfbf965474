/*
 * Writes the fetched KYC features, null included, into a shared AtomicReference that other holders
 * of the same reference can read afterwards.
 */
package com.cloud.wallet.di

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

import java.util.concurrent.atomic.AtomicReference

internal class WalletApiServiceImplNavigateToTransferPreCheckClosure2(val userKycFeatures: AtomicReference<NewUserKycFeaturesDto?>) :
    suspend (NewUserKycFeaturesDto?) -> Unit {

    override suspend operator fun invoke(any: NewUserKycFeaturesDto?) {
        userKycFeatures.set(any)
    }
}
