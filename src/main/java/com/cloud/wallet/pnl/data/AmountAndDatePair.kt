/*
 * Pairs one Double amount with a Long date for series data.
 */
package com.cloud.wallet.pnl.data

data class AmountAndDatePair(
    val amount: Double,
    val date: Long,
)
