package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.LearnMissionResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class RefreshLearnMissionFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<LearnMissionResponse> {
    /**
     * Passes loadedCount as offset just like load-more, so a refresh only restarts if that count
     * was reset.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<LearnMissionResponse> =
        viewModel.repository.getLearnMissionList(
            limit = viewModel.pageSize,
            offset = viewModel.loadedCount
        )
}
