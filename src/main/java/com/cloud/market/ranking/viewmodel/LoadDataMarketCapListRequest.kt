/*
 * Supplies the initial market cap list as a suspend function that takes a coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketCapListResponse
import com.cloud.market.ranking.prewarm.RankingPreWarmTask
import kotlinx.coroutines.CoroutineScope

/**
 * 请求市值列表数据
 */
class LoadDataMarketCapListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<MarketCapListResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MarketCapListResponse> {
        // Passes the view model's repository to RankingPreWarmTask, while LoadMoreMarketCapRequest
        // asks the repository directly with an offset.
        return RankingPreWarmTask.Companion.useMarketCapList(viewModel.repository)
    }
}
