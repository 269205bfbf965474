/*
 * Suspend function object that fetches mission rewards for an action-mission refresh. It sends the
 * same unparameterised repository request as the other reward fetchers.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.MissionRewardResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class RefreshActionMissionRewardFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<MissionRewardResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MissionRewardResponse> =
        viewModel.repository.getMissionReward()
}
