/*
 * Bundles today, week and month cumulative PnL with a fiatPrice string; only todayPnl is nullable.
 */
package com.cloud.wallet.pnl.data

import com.cloud.wallet.api.dto.pnl.MonthCumulativePnl
import com.cloud.wallet.api.dto.pnl.TodayCumulativePnl
import com.cloud.wallet.api.dto.pnl.WeekCumulativePnl

data class PnlHeaderInfo(
    val todayPnl: TodayCumulativePnl?,
    val weekPnl: WeekCumulativePnl,
    val monthPnl: MonthCumulativePnl,
    val fiatPrice: String,
)
