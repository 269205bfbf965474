/*
 * Pairs a tab's text resource id with an integer type code.
 */
package com.cloud.staking.dto

data class StakingHistoryTab(
    val textRes: Int,
    val type: Int)
