/*
 * Wraps the repository's new-listing call as a suspending function value for the ranking view
 * model; the coroutine scope it receives goes unused.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.NewListingResponse
import kotlinx.coroutines.CoroutineScope

class NewListRequest(
    private val viewModel: RankingViewModel
) : suspend (CoroutineScope) -> ResponseHolder<NewListingResponse> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<NewListingResponse> {
        return viewModel.repository.getNewList()
    }
}
