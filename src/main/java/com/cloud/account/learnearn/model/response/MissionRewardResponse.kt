/*
 * Carries a mission's reward amount as a string, left unparsed at this level.
 */
package com.cloud.account.learnearn.model.response

data class MissionRewardResponse(
    val rewardAmount: String,
)
