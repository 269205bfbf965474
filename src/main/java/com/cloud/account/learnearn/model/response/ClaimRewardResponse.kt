/*
 * Carries a single Boolean, hasReward, from a reward claim reply.
 */
package com.cloud.account.learnearn.model.response

data class ClaimRewardResponse (
	val hasReward: Boolean
)
