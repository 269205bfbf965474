/*
 * One date with inflow and outflow held as strings, not numbers.
 */
package com.cloud.wallet.pnl.data

data class PnlFlowItem(
    val date: Long,
    val inflow: String,
    val outflow: String,
)
