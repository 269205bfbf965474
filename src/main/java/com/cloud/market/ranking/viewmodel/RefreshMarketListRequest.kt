/*
 * Refreshes the market list for the ranking view model as a suspend function that takes a
 * coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.RankingMarketResponse
import kotlinx.coroutines.CoroutineScope

class RefreshMarketListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<List<RankingMarketResponse>> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<List<RankingMarketResponse>> {
        // Calls the repository itself rather than going through RankingPreWarmTask.
        return viewModel.repository.getMarketList()
    }
}
