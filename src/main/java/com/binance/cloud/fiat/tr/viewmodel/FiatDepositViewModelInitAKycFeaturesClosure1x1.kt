/*
 * Fetches KYC feature data for a coroutine-scoped caller by delegating to the view model's
 * repository and returning its ResponseHolder unchanged.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.KycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatDepositViewModelInitAKycFeaturesClosure1x1(
    private val viewModel: FiatDepositViewModel
) : suspend (CoroutineScope) -> ResponseHolder<KycFeaturesDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<KycFeaturesDto> {
        return viewModel.repo.getKycFeatures()
    }
}
