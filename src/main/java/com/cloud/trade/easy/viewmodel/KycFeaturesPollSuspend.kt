package com.cloud.trade.easy.viewmodel

import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

// Loads the new-user KYC features (preloaded when available) and hands a successful result to the view model
class KycFeaturesPollSuspend(
    private val viewModel: EasyTradeExchangeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<NewUserKycFeaturesDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<NewUserKycFeaturesDto> {
        // The preload is looked up by page route plus the request key, so a different key here
        // misses the prewarmed result and falls back to the fetcher.
        val kycFeatures = CloudPreRequest.usePreload<NewUserKycFeaturesDto>(
            "/trade_easy/main", arrayOf("v1/user/new-kyc-features"), KycFeaturesFetcher())
        // Only a successful result reaches KycStepUpdater; the holder is returned unchanged either
        // way.
        return kycFeatures.onSuccess(KycStepUpdater(viewModel))
    }
}
