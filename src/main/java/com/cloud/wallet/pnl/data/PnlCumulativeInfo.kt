/*
 * Two amount-date series side by side plus a mutable showBalances flag.
 */
package com.cloud.wallet.pnl.data

data class PnlCumulativeInfo(
    val cumulativePNL: List<AmountAndDatePair>,
    val btcCumulativeTrend: List<AmountAndDatePair>,
    var showBalances: Boolean,
)
