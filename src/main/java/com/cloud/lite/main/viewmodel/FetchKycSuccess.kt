package com.cloud.lite.main.viewmodel

import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

/**
 * Publishes the KYC flow state and, once KYC is completed, triggers the deposit request fetch.
 */
internal class FetchKycSuccess(
    private val viewModel: LiteHomeViewModel,
) : suspend (NewUserKycFeaturesDto?) -> Unit {
    override suspend operator fun invoke(data: NewUserKycFeaturesDto?) {
        // A null payload leaves the previous KYC state and badge untouched.
        data?.let {
            viewModel.kycStatus.value = Pair(first = it.newKycFlow, second = it.currentStep)
            // Only a completed flow fetches deposit requests, so earlier steps keep the old badge
            // count.
            if (it.currentStep == KycStep.ALL_COMPLETED) {
                viewModel.fetchDepositRequest()
            }
        }
    }
}
