/*
 * Suspend function object that fetches mission rewards with no paging arguments. Only the caller
 * tells its result apart from the other reward fetchers' results.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.MissionRewardResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class LoadMoreMissionRewardFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<MissionRewardResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MissionRewardResponse> =
        viewModel.repository.getMissionReward()
}
