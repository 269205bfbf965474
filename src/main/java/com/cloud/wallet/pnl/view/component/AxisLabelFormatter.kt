/*
 * Formats a chart axis value as a date label through formatTimeAxis.
 */
package com.cloud.wallet.pnl.view.component

import com.cloud.wallet.pnl.charting.formatTimeAxis

val AxisLabelFormatter: (Float) -> String = { it.formatTimeAxis() }
