/*
 * One locked reward record; unlike the other records, its fields are var and can change after
 * construction.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class LockedRewardHistory(
    var positionId: String? = null,
    var asset: String? = null,
    var amount: String? = null,
    var lockPeriod: String? = null,
    var time: Long? = null
) : Serializable
