/*
 * An amount-date series paired with a fiatPrice held as text.
 */
package com.cloud.wallet.pnl.data

data class PnlDailyInfo(
    val chart: List<AmountAndDatePair>,
    val fiatPrice: String,
)
