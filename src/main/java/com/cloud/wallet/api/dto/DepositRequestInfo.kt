/*
 * Carries one count value, with no parsing or checks.
 */
package com.cloud.wallet.api.dto

data class DepositRequestInfo (
    val count: Int,
)
