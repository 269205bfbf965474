/*
 * Fetches the fiat deposit limit for a coroutine-scoped caller by delegating to the view model's
 * repository and returning the ResponseHolder it gives back.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatDepositViewModelInitALimitClosure1x1(
    private val viewModel: FiatDepositViewModel
) : suspend (CoroutineScope) -> ResponseHolder<FiatDepositLimitDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatDepositLimitDto> {
        return viewModel.repo.getFiatDepositLimit()
    }
}
