/*
 * Turns the view model repository's fiat deposit limit request into a suspend function of a
 * coroutine scope. The scope is ignored, and the response holder is returned unchanged.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAFiatDepositLimitClosure1x1(private val viewModel: LimitFeeViewModel) : suspend (CoroutineScope) -> ResponseHolder<FiatDepositLimitDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatDepositLimitDto> =
        viewModel.repo.getFiatDepositLimit()
}
