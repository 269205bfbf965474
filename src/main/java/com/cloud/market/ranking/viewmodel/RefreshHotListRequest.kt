/*
 * Refreshes the hot token list as a suspend function that takes a coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketHotTokenListResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新热门代币列表
 */
class RefreshHotListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<MarketHotTokenListResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MarketHotTokenListResponse> {
        // Asks the repository directly, skipping the RankingPreWarmTask helper that
        // LoadDataHotListRequest uses.
        return viewModel.repository.getHotTokenList()
    }
}
