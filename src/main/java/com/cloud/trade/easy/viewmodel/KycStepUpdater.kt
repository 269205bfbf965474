/*
 * A suspend function object that copies currentStep from fetched KYC features into the view
 * model's currentKycStep, leaving it unchanged on null.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto

/**
 * 更新KYC步骤
 * 根据服务器返回的KYC特性更新当前KYC步骤
 */
class KycStepUpdater(
    private val viewModel: EasyTradeExchangeViewModel
) : suspend (NewUserKycFeaturesDto?) -> Unit {

    override suspend fun invoke(kycFeatures: NewUserKycFeaturesDto?) {
        kycFeatures?.let { viewModel.currentKycStep = it.currentStep }
    }
}
