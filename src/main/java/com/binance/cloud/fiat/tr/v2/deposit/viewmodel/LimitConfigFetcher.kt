/*
 * Suspending fetch step that returns deposit limit info from
 * FiatDepositPreWarmTask.useDepositLimitInfo, called with the view model's repo; the scope
 * argument goes unused and the ResponseHolder is returned as is.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.tr.prewarm.FiatDepositPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 充值限额配置拉取单元
 */
class LimitConfigFetcher(
    private val viewModel: FiatDepositViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<FiatDepositLimitDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<FiatDepositLimitDto> =
        FiatDepositPreWarmTask.useDepositLimitInfo(viewModel.repo)
}
