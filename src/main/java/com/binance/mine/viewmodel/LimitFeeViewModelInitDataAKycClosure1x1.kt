/*
 * Exposes the user KYC feature request as a suspending function value that accepts a coroutine
 * scope.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.UserKycFeatureDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAKycClosure1x1(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<UserKycFeatureDto> {
    /**
     * Reads the repo through the captured view model when called, not when constructed.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<UserKycFeatureDto> =
        viewModel.repo.getUserKycFeature()
}
