/*
 * Suspend function object that fetches the withdraw limit through viewModel.repo, for callers
 * taking a (CoroutineScope) -> ResponseHolder block.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelInitAWithdrawLimitClosure1x1(
    private val viewModel: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<FiatWithdrawLimitDto> {

    /**
     * Ignores the scope and returns the repo's ResponseHolder as it is.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatWithdrawLimitDto> =
        viewModel.repo.getWithdrawLimit()
}
