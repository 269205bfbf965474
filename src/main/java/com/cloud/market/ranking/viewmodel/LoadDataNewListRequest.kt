/*
 * Supplies the new listing data to the ranking view model as a suspend function that takes a
 * coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.NewListingResponse
import com.cloud.market.ranking.prewarm.RankingPreWarmTask
import kotlinx.coroutines.CoroutineScope

class LoadDataNewListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<NewListingResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<NewListingResponse> {
        // The result comes from RankingPreWarmTask, which is handed the view model's repository.
        return RankingPreWarmTask.Companion.useNewList(viewModel.repository)
    }
}
