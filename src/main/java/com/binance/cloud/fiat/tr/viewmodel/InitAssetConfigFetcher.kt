/*
 * Init-time fetcher that obtains the asset config response through
 * FiatWithdrawPreWarmTask.loadCapitalConfig, handing it the view model's repo, and returns the
 * ResponseHolder unchanged for the caller to unwrap.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.tr.prewarm.FiatWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class InitAssetConfigFetcher(
    private val viewModel: FiatWithdrawViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<AssetConfigDto> {
    // 从预请求获取 AssetConfig 资金配置
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<AssetConfigDto> {
        // The passed scope is not given to the load, which runs in the caller's coroutine.
        return FiatWithdrawPreWarmTask.loadCapitalConfig(viewModel.repo)
    }
}
