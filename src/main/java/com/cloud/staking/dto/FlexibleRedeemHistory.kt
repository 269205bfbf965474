/*
 * Holds one redemption entry, where amount stays a String, redeemId and time are Longs, and every
 * field may be null.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class FlexibleRedeemHistory(
        val amount: String? = null,
        val asset: String? = null,
        val method: String? = null,
        val productId: String? = null,
        val redeemId: Long? = null,
        val status: String? = null,
        val time: Long? = null
) : Serializable
