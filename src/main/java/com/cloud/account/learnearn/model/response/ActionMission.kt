/*
 * Describes one action mission with its reward and status; status and actionType are var, so
 * callers can update them in place.
 */
package com.cloud.account.learnearn.model.response

data class ActionMission (
	val baseMissionId: String, //id
	val missionType: Int,
	val missionName: String, //name
	val description: String,
	val redirectUrl: String,
	val duration: Int,
	val rewardAmount: String, //reward amount
	val rewardAsset: String, //reward asset
	var status: Int, //status
	val rewardStatus: Int,
	var actionType: Int
)
