/*
 * Wraps a list of learn missions with count and doneCount integers.
 */
package com.cloud.account.learnearn.model.response

data class LearnMissionResponse (
	val list: List<LearnMission>,
	val count: Int,
	val doneCount: Int,
)
