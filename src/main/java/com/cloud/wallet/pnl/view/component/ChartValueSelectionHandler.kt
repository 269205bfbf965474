/*
 * Handles a tapped chart point. It finds the PNL and BTC points whose date, converted to float,
 * equals the entry's x, updates both readouts and the date label, then schedules the two-second
 * reset back to the latest values.
 */
package com.cloud.wallet.pnl.view.component

import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlCumulativeBinding
import com.cloud.wallet.pnl.charting.formatTimeAxis
import com.cloud.wallet.pnl.charting.fullDatePattern
import com.cloud.wallet.pnl.data.PnlCumulativeInfo
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class ChartValueSelectionHandler(
    private val viewState: PnlViewState.SuccessState<PnlCumulativeInfo>,
    private val owner: CumulativeComponent,
    private val binding: WalletPnlLayoutPnlCumulativeBinding
) : (Entry?, Highlight?) -> Unit {
    override fun invoke(entry: Entry?, highlight: Highlight?) {
        // A null entry gives null for both points. A date present in only one list gives null for
        // the other, and that readout keeps its previous value.
        val selectedPnl =
            viewState.data.cumulativePNL.firstOrNull { entry?.x == it.date.toFloat() }
        val selectedBtcTrend =
            viewState.data.btcCumulativeTrend.firstOrNull { entry?.x == it.date.toFloat() }
        owner.applyPnlPercent(binding, viewState.data.showBalances, selectedPnl)
        owner.applyBtcTrendPercent(binding, viewState.data.showBalances, selectedBtcTrend)
        binding.cumulativePnlSelectedDateLabel.text =
            (selectedPnl ?: selectedBtcTrend)?.let { it.date.toFloat().formatTimeAxis(fullDatePattern) }
        owner.applyScheduleReset(binding, viewState)
    }
}
