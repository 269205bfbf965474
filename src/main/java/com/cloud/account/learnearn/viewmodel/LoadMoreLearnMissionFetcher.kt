/*
 * Fetches the next page of learn missions, reading pageSize and loadedCount from the view model
 * each time it is invoked.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.LearnMissionResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class LoadMoreLearnMissionFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<LearnMissionResponse> {
    /**
     * With pageSize 20 and loadedCount 40 it sends limit 20 and offset 40. The same page comes
     * back if loadedCount is not raised.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<LearnMissionResponse> =
        viewModel.repository.getLearnMissionList(
            limit = viewModel.pageSize,
            offset = viewModel.loadedCount
        )

}
