/*
 * Profit amount-date series with quote asset; showBalances is a var and counts toward equality.
 */
package com.cloud.wallet.pnl.data

data class PnlProfitsInfo(
    val profits: List<AmountAndDatePair>,
    val quoteAsset: String,
    var showBalances: Boolean,
)
