/*
 * Wraps a list of action missions together with a diffTime value.
 */
package com.cloud.account.learnearn.model.response

data class ActionMissionResponse (
	val list: List<ActionMission>,
	val diffTime: Long
)
