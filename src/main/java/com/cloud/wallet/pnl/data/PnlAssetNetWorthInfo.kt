/*
 * Net worth amount-date series with its quote asset and a mutable showBalances flag.
 */
package com.cloud.wallet.pnl.data

data class PnlAssetNetWorthInfo(
    val assetNetWorthRange: List<AmountAndDatePair>,
    val quoteAsset: String,
    var showBalances: Boolean,
)
