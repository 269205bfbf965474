package com.cloud.account.learnearn.model.response

/**
 * Learn mission entry. Unlike ActionMission, redirectUrl may be null and there is no actionType.
 */
data class LearnMission (
	val baseMissionId: String, //id
	val missionType: Int,
	val missionName: String, //name
	val description: String,
	val redirectUrl: String?, //redirectUrl
	val duration: Int,
	val rewardAmount: String, //reward amount
	val rewardAsset: String, //reward asset
	var status: Int,
	val rewardStatus: Int,
)
