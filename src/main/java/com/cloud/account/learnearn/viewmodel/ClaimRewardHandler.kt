/*
 * Handles a claim result by dropping a null response, or else logging a tracking event and storing
 * the response in the view model's mission state under missionId.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.ClaimRewardResponse
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent

class ClaimRewardHandler(
    private val isActionMission: Boolean,
    private val viewModel: LearnAndEarnViewModel,
    private val missionId: String,
) : suspend (ClaimRewardResponse?) -> Unit {
    override suspend fun invoke(response: ClaimRewardResponse?) {
        response?.let {
            // This flag picks both the tracking label and which mission-state setter gets the
            // response.
            if (isActionMission) {
                FeatureTrackEvent.trackLearnAndEarnClaim("ACTION")
                viewModel.missionState.setClaim(missionId, it)
            } else {
                FeatureTrackEvent.trackLearnAndEarnClaim("LEARN")
                viewModel.missionState.setOtherClaim(missionId, it)
            }
        }
    }
}
