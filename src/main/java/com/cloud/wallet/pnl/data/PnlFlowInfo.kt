/*
 * List of dated inflow and outflow items with a fiatPrice string.
 */
package com.cloud.wallet.pnl.data

data class PnlFlowInfo(
    val flows: List<PnlFlowItem>,
    val fiatPrice: String,
)
