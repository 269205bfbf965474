/*
 * One locked subscription record, carrying both positionId and purchaseId; every field is nullable
 * with a null default.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class LockedSubscriptionHistory(
    val amount: String? = null,
    val asset: String? = null,
    val lockPeriod: String? = null,
    val positionId: String? = null,
    val purchaseId: Long? = null,
    val status: String? = null,
    val time: Long? = null,
    val type: String? = null
) : Serializable
