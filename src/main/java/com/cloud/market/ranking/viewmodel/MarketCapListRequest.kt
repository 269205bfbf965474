/*
 * Wraps the ranking repository's market-cap list call as a suspending function value that takes a
 * coroutine scope, which the call does not use.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketCapListResponse
import kotlinx.coroutines.CoroutineScope

class MarketCapListRequest(
    private val viewModel: RankingViewModel
) : suspend (CoroutineScope) -> ResponseHolder<MarketCapListResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MarketCapListResponse> {
        return viewModel.repository.getMarketCapList("0")
    }
}
