package com.cloud.wallet.pnl.charting

import com.github.mikephil.charting.data.Entry

internal class ChartSelectionListener(
    private val searchSpace: (Entry, rf.d) -> Unit,
    private val onNothingSelected: () -> Unit,
) : uf.d {
  /**
   * Does nothing, so onNothingSelected is never called from here.
   */
  override fun a() {}

  override fun b(
      entry: Entry,
      highlight: rf.d,
  ) = searchSpace.invoke(entry, highlight)
}
