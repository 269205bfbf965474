/*
 * Whatever value it receives, this callback stores the param given at construction in the view
 * model's mission state.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.data.CreateMissionParam

class CreateLearnMissionHandler(
    private val viewModel: LearnAndEarnViewModel,
    private val param: CreateMissionParam,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.missionState.setCreateParam(param)
    }
}
