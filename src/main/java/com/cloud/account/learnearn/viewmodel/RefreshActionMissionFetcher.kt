/*
 * Suspend function object that fetches the action mission list through the view model's
 * repository, without paging arguments, and returns the ResponseHolder as-is for the caller to
 * unwrap.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.ActionMissionResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class RefreshActionMissionFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<ActionMissionResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ActionMissionResponse> {
        return viewModel.repository.getActionMissionList()
    }
}
