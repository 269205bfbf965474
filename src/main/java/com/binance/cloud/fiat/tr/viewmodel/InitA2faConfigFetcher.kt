/*
 * Init-time fetcher that obtains the Fiat2FAConfig response from FiatWithdrawPreWarmTask, handing
 * it the view model's repo, and returns the ResponseHolder unchanged for the caller to unwrap.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.Fiat2FAConfigDto
import com.binance.cloud.fiat.tr.prewarm.FiatWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class InitA2faConfigFetcher(
    private val viewModel: FiatWithdrawViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<Fiat2FAConfigDto> {
    // 从预请求获取 Fiat2FAConfig
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<Fiat2FAConfigDto> {
        // The passed scope is not given to the load, which runs in the caller's coroutine.
        return FiatWithdrawPreWarmTask.loadFiat2FAConfig(viewModel.repo)
    }
}
