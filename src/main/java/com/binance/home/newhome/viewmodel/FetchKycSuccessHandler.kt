/*
 * Stores the fetched KYC features on the view model. When the current step is ALL_COMPLETED, it
 * also refreshes the wallet balance and fetches deposit data.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

class FetchKycSuccessHandler(private val viewModel: HomeViewModel) : suspend (NewUserKycFeaturesDto?) -> Unit {
    override suspend fun invoke(data: NewUserKycFeaturesDto?) {
        viewModel.apply {
            // A null result leaves the earlier kycFeatures value in place, whereas the error
            // handler sets it to null.
            if (data != null) {
                kycFeatures.value = data

                if (data.currentStep == KycStep.ALL_COMPLETED) {
                    viewModel.refreshWalletBalance()
                    viewModel.fetchDepositRequest()
                }
            }
        }
    }
}
