/*
 * Immutable item that pairs two integer resource values, qRes and aRes.
 */
package com.cloud.staking.dto

data class StakingFAQItem(
    val qRes: Int,
    val aRes: Int)
