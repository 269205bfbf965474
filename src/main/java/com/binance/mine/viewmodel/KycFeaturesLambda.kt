/*
 * Puts the received KYC features DTO into the view model's kycFeatures value, so a null result
 * clears any earlier features.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

class KycFeaturesLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (NewUserKycFeaturesDto?) -> Unit {
    override suspend fun invoke(dto: NewUserKycFeaturesDto?) {
        viewModel.kycFeatures.value = dto
    }
}
