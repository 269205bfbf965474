/*
 * Fetches the market cap list from the repository at a caller-supplied offset, as a suspend
 * function that takes a coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketCapListResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 请求市值列表数据
 */
class LoadMoreMarketCapRequest(
    private val viewModel: RankingViewModel,
    private val offset: Int,
) : suspend (CoroutineScope) -> ResponseHolder<MarketCapListResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MarketCapListResponse> {
        // The offset is sent as decimal text, so 40 becomes "40".
        return viewModel.repository.getMarketCapList(offset.toString())
    }
}
