/*
 * One locked redeem record; amount stays a String and every field defaults to null.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class LockedRedeemHistory(
    val amount: String? = null,
    val asset: String? = null,
    val lockPeriod: String? = null,
    val positionId: String? = null,
    val redeemId: Long? = null,
    val status: String? = null,
    val time: Long? = null
) : Serializable
