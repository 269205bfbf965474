/*
 * Supplies the market list to the ranking view model as a suspend function that takes a coroutine
 * scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.RankingMarketResponse
import com.cloud.market.ranking.prewarm.RankingPreWarmTask
import kotlinx.coroutines.CoroutineScope

/**
 * 加载市场列表数据
 */
class LoadDataMarketListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<List<RankingMarketResponse>> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<List<RankingMarketResponse>> {
        // Goes through RankingPreWarmTask with the view model's repository, while
        // RefreshMarketListRequest calls repository.getMarketList directly.
        return RankingPreWarmTask.Companion.useMarketList(viewModel.repository)
    }
}
