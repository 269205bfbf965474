/*
 * Packages the fiat withdraw limit request as a suspending function value that takes a coroutine
 * scope.
 */
package com.binance.mine.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class LimitFeeViewModelInitDataAFiatWithdrawLimitClosure1x1(
    private val viewModel: LimitFeeViewModel
) : suspend (CoroutineScope) -> ResponseHolder<FiatWithdrawLimitDto> {
    /**
     * The scope is unused, and the repo's holder is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatWithdrawLimitDto> =
        viewModel.repo.getFiatWithdrawLimit()
}
