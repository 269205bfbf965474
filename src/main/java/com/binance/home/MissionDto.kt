/*
 * Describes one daily mission and its reward; status is the only field that can change after
 * construction.
 */
package com.binance.home

import java.io.Serializable

/**
 * rewardAmount is a String, so it must be parsed before any arithmetic.
 */
class MissionDto(
    val dailyMissionId: Int,
    val missionType: Int,
    val missionName: String,
    val baseMissionId: Int,
    val description: String,
    val duration: Int,
    val rewardAmount: String,
    val redirectUrl: String,
    val rewardAsset: String,
    var status: Int,
    val rewardStatus: Int,
    val actionType: Int
) : Serializable
