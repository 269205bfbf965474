/*
 * Suspend function object that fetches KYC features through viewModel.repo, usable wherever a
 * (CoroutineScope) -> ResponseHolder block is accepted.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.KycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelInitAKycFeaturesClosure1x1(
    private val viewModel: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<KycFeaturesDto> {

    /**
     * The scope is not used, and the repo result passes through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<KycFeaturesDto> =
        viewModel.repo.getKycFeatures()
}
