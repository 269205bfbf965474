/*
 * Adapts two Kotlin callbacks to the chart library's selection listener: a selected value is
 * passed on as its entry and highlight, while clearing a selection runs no code.
 */
package com.cloud.wallet.pnl.charting

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

internal class ChartSelectionListener(
    private val onValueSelected: (Entry?, Highlight?) -> Unit,
    private val onNothingSelected: () -> Unit,
) : OnChartValueSelectedListener {
  override fun onNothingSelected() {}

  override fun onValueSelected(
      entry: Entry?,
      highlight: Highlight?,
  ) = onValueSelected.invoke(entry, highlight)
}
