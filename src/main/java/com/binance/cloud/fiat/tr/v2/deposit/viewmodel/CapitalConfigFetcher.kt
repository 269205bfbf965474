/*
 * Suspending fetch step that loads the deposit capital config through
 * FiatDepositPreWarmTask.useCapitalConfig with the view model's repo and returns its
 * ResponseHolder as is; the scope argument is unused.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.tr.prewarm.FiatDepositPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 充值资金配置拉取单元
 */
class CapitalConfigFetcher(
    private val viewModel: FiatDepositViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<AssetConfigDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<AssetConfigDto> =
        FiatDepositPreWarmTask.useCapitalConfig(viewModel.repo)
}
