/*
 * Carries the id, name, redirect URL and duration used to create a mission.
 */
package com.cloud.account.learnearn.model.data

data class CreateMissionParam (
	val missionId: String,
	val missionName: String,
	val redirectUrl: String,
	val duration: Int
)
