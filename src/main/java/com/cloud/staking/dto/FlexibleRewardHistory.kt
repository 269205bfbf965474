/*
 * Holds one reward entry, where rewards is a String, time is a Long, and all fields default to
 * null.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class FlexibleRewardHistory(
        val asset: String? = null,
        val productId: String? = null,
        val rewards: String? = null,
        val time: Long? = null,
        val type: String? = null
) : Serializable
