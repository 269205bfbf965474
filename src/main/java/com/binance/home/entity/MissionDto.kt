/*
 * Serializable record of one mission with its ids, type, text, duration, reward and redirect URL.
 */
package com.binance.home.entity

import java.io.Serializable

/**
 * Status is the only mutable field; all others are fixed at construction.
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
