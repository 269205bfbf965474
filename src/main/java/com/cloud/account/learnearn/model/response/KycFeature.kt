/*
 * Holds one integer, canAcceptMission, read once for each KYC level.
 */
package com.cloud.account.learnearn.model.response

data class KycFeature (
	val canAcceptMission: Int
)
