/*
 * Suspend function object that fetches mission rewards through the view model's repository. It
 * makes the same getMissionReward call as the load-more and refresh reward fetchers.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.MissionRewardResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class InitMissionRewardFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<MissionRewardResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MissionRewardResponse> =
        viewModel.repository.getMissionReward()
}
