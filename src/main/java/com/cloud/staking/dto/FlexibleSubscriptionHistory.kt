/*
 * Holds one flexible subscription record; every field is nullable with a null default, so partial
 * data still constructs.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class FlexibleSubscriptionHistory(
    val amount: String? = null,
    val asset: String? = null,
    val productName: String? = null,
    val purchaseId: Long? = null,
    val status: String? = null,
    val time: Long? = null,
    val type: String? = null
) : Serializable
