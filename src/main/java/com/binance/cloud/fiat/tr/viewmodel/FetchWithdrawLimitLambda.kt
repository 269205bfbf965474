/*
 * Loads the fiat withdraw limit by passing the view model's repository to the prewarm task's
 * loader, and returns that loader's response holder as is.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.binance.cloud.fiat.tr.prewarm.FiatWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class FetchWithdrawLimitLambda(
    private val viewModel: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<FiatWithdrawLimitDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatWithdrawLimitDto> {
        return FiatWithdrawPreWarmTask.loadWithdrawLimit(viewModel.repo)
    }
}
