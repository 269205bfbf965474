/*
 * Suspend function object that loads the mission config through the view model's repository and
 * passes the ResponseHolder back unchanged, so the caller decides how to handle failures.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.MissionConfigResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class InitMissionConfigFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<MissionConfigResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MissionConfigResponse> =
        viewModel.repository.getMissionConfig()

}
