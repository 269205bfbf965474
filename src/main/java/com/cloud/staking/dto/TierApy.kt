/*
 * Serializable record whose tier bounds and rate stay nullable, unparsed strings.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class TierApy(
    val beginAmount: String? = null,
    val endAmount: String? = null,
    val annualInterestRate: String? = null) : Serializable
