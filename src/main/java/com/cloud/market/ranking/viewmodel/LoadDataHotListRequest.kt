/*
 * Supplies the hot token list to the ranking view model as a suspend function that takes a
 * coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketHotTokenListResponse
import com.cloud.market.ranking.prewarm.RankingPreWarmTask
import kotlinx.coroutines.CoroutineScope

/**
 * 加载热门代币列表请求
 */
class LoadDataHotListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<MarketHotTokenListResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MarketHotTokenListResponse> {
        // Routes through RankingPreWarmTask with the view model's repository, unlike
        // RefreshHotListRequest, which calls repository.getHotTokenList directly.
        return RankingPreWarmTask.Companion.useHotTokenList(viewModel.repository)
    }
}
