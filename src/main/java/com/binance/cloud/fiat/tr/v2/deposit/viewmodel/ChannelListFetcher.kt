/*
 * Suspending fetch step that gets the deposit channel list from
 * FiatDepositPreWarmTask.useDepositChannelList with the view model's repo, ignoring the scope. Its
 * ArrayList payload has the type that BankChannelAppender changes in place.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.prewarm.FiatDepositPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 充值渠道列表拉取单元
 */
class ChannelListFetcher(
    private val viewModel: FiatDepositViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<ArrayList<FiatDepositChannelDto>> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ArrayList<FiatDepositChannelDto>> =
        FiatDepositPreWarmTask.useDepositChannelList(viewModel.repo)
}
