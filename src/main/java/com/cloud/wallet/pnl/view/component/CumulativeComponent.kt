/*
 * Drives the cumulative PNL card: a line chart of cumulative PNL against a BTC trend, with
 * percentage readouts and a date label for the selected point. render is the entry point. On
 * success it restyles the chart, rebuilds its data from the state's two lists, reapplies
 * screenshot styling and binds a selection listener to that state. A tap updates the readouts
 * through ChartValueSelectionHandler, which then schedules a two-second reset to the latest
 * values. pendingReset holds that one callback so a new tap or render can cancel it.
 */
package com.cloud.wallet.pnl.view.component

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.cloud.lib.common.ext.getDpToPx
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlCumulativeBinding
import com.cloud.wallet.pnl.charting.ChartSelectionListener
import com.cloud.wallet.pnl.charting.formatTimeAxis
import com.cloud.wallet.pnl.charting.fullDatePattern
import com.cloud.wallet.pnl.charting.styleLineChart
import com.cloud.wallet.pnl.charting.styleLineDataSet
import com.cloud.wallet.pnl.data.AmountAndDatePair
import com.cloud.wallet.pnl.data.PnlCumulativeInfo
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import b3.FontLoader
import app.ui.ext.hide
import app.ui.ext.show

class CumulativeComponent(
    private val context: Context,
    private val WalletLayoutPnlCumulativeBinding: WalletPnlLayoutPnlCumulativeBinding,
    private val isScreenShotMode: Boolean,
    private val pnlViewModel: PnlAnalysisViewModel?
) {
    /**
     * Callback posted on the root view that restores the latest-point readouts. It is null when
     * none is pending, and it is kept so it can be removed before another is posted or a new state
     * is rendered.
     */
    private var pendingReset: Runnable? = null

    /**
     * Screenshot styling is applied here once and again after every successful render, because
     * refreshChart restyles the chart with visible labels.
     */
    init {
        applyScreenshotMode(WalletLayoutPnlCumulativeBinding, isScreenShotMode)
        setupInfoClickListener(WalletLayoutPnlCumulativeBinding)
    }

    /**
     * The value is treated as a fraction: it is scaled by 100 as a decimal string, formatted by
     * NumberUtils.formatINT with maxNumDigits, and suffixed with %. A + is prefixed only for
     * positive values outside the chart, so 0.125 gives + before the formatted 12.5. Zero,
     * negative values and chart labels get no prefix.
     */
    private fun formatPercent(
        value: Double,
        maxNumDigits: Int = 2,
        isForChart: Boolean = false
    ): String {
        val prefix = if (value > 0 && !isForChart) "+" else ""
        return prefix + NumberUtils.formatINT(
            NumberUtils.multiply(value.toString(), "100").toPlainString(), maxNumDigits, 0
        ) + "%"
    }

    /**
     * Null is shown as zero, which takes no + prefix. PercentLabelFormatter and both readouts
     * format through here.
     */
    fun formatOptionalPercent(value: Double?, isForChart: Boolean = false): String =
        formatPercent(value ?: 0.0, 2, isForChart)

    /**
     * Public bridge used by ChartValueSelectionHandler. The apply methods below bridge to the
     * other private steps in the same way.
     */
    fun applyBtcTrendPercent(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        showBalances: Boolean,
        btcTrend: AmountAndDatePair?
    ) = updateBtcTrendPercent(binding, showBalances, btcTrend)

    fun applySelection(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) = updateSelection(binding, viewState)

    fun applyPnlPercent(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        showBalances: Boolean,
        pair: AmountAndDatePair?
    ) = updatePnlPercent(binding, showBalances, pair)

    fun applyScheduleReset(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) = scheduleReset(binding, viewState)

    private fun updateBtcTrendPercent(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        showBalances: Boolean,
        btcTrend: AmountAndDatePair?
    ) {
        // A null trend, such as a date with no BTC point, leaves the previous text and colour in
        // place. When balances are hidden, only the text is masked, so the colour still shows the
        // sign.
        if (btcTrend != null) {
            binding.cumulativeBtcTrendSelectedPercentage.text =
                if (showBalances.not()) "*****" else formatOptionalPercent(btcTrend.amount)
            // Only values above zero get the positive colour, so exactly zero is coloured as
            // negative.
            val color = if (btcTrend.amount > 0) context.getColorRes(R.color.POSITIVE)
            else context.getColorRes(R.color.NEGATIVE)
            binding.cumulativeBtcTrendSelectedPercentage.setTextColor(color)
        }
    }

    private fun updateChart(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>,
        screenShotMode: Boolean
    ) {
        // Screenshot mode plots the PNL line alone, with an empty BTC list and no circle holes.
        // Otherwise both lines are drawn, and fill is off in both cases.
        if (screenShotMode) {
            binding.cumulativePnlLineChart.data = buildChartData(
                context = context,
                cumulativePNL = viewState.data.cumulativePNL,
                cumulativeBTCTrend = emptyList(),
                drawFill = false,
                needCircleHole = false
            )
        } else {
            binding.cumulativePnlLineChart.data = buildChartData(
                context = context,
                cumulativePNL = viewState.data.cumulativePNL,
                cumulativeBTCTrend = viewState.data.btcCumulativeTrend,
                drawFill = false,
                needCircleHole = true
            )
        }
    }

    private fun updateSelection(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) {
        // The point with the largest date is the latest. An empty list gives null, which leaves
        // that readout untouched.
        val latestPnl = viewState.data.cumulativePNL.maxByOrNull { it.date }
        val latestBtc = viewState.data.btcCumulativeTrend.maxByOrNull { it.date }
        // The date comes from the PNL point and falls back to the BTC point. With both lists
        // empty, the label text becomes null.
        binding.cumulativePnlSelectedDateLabel.text = (latestPnl ?: latestBtc)?.let {
            it.date.toFloat().formatTimeAxis(fullDatePattern)
        }
        updatePnlPercent(binding, viewState.data.showBalances, latestPnl)
        updateBtcTrendPercent(binding, viewState.data.showBalances, latestBtc)
        // clear the highlighted value on the chart
        binding.cumulativePnlLineChart.onTouchListener.setLastHighlighted(null)
        // Together with resetting the touch listener's last highlight, this leaves no point
        // selected, so tapping the same point again starts a fresh selection instead of clearing
        // one.
        binding.cumulativePnlLineChart.highlightValue(null)
    }

    private fun updatePnlPercent(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        showBalances: Boolean,
        cumulativePnl: AmountAndDatePair?
    ) {
        // Follows the same rules as updateBtcTrendPercent: null keeps the previous readout,
        // masking hides only the text, and zero takes the negative colour.
        if (cumulativePnl != null) {
            binding.cumulativePnlSelectedPercentage.text = if (showBalances.not()) "*****"
            else formatOptionalPercent(cumulativePnl.amount)
            val color = if (cumulativePnl.amount > 0) context.getColorRes(R.color.POSITIVE)
            else context.getColorRes(R.color.NEGATIVE)
            binding.cumulativePnlSelectedPercentage.setTextColor(color)
        }
    }

    private fun buildChartData(
        context: Context,
        cumulativePNL: List<AmountAndDatePair>,
        cumulativeBTCTrend: List<AmountAndDatePair>,
        drawFill: Boolean,
        needCircleHole: Boolean
    ): LineData {
        // Each point becomes an Entry with the date as float x, the amount as y and its list index
        // as data. ChartValueSelectionHandler matches taps using the same date-to-float
        // conversion.
        val cumulativePNLEntries = mutableListOf<Entry>()
        val cumulativeTrendEntries = mutableListOf<Entry>()

        // The font is loaded on first read, which happens when the returned LineData is
        // configured.
        val typeface by lazy {
            FontLoader.loadFont(context, R.font.REGULAR)
        }

        cumulativePNL.forEachIndexed { index, pair ->
            cumulativePNLEntries.add(Entry(pair.date.toFloat(), pair.amount.toFloat(), index))
        }

        cumulativeBTCTrend.forEachIndexed { index, pair ->
            cumulativeTrendEntries.add(Entry(pair.date.toFloat(), pair.amount.toFloat(), index))
        }

        // Circles get holes only when needCircleHole is set and the line has at most 30 points, so
        // a 31-point series draws solid circles.
        val pnlDataSet = LineDataSet(cumulativePNLEntries, "Cumulative PNL").styleLineDataSet(
            context,
            ContextCompat.getColor(context, R.color.PNL_LINE),
            ContextCompat.getColor(context, R.color.PNL_LINE),
            drawFill,
            cumulativePNLEntries.size <= 30 && needCircleHole
        )

        val trendDataSet = LineDataSet(cumulativeTrendEntries, "Cumulative BTC Trend").styleLineDataSet(
            context,
            ContextCompat.getColor(context, R.color.BTC_TREND_LINE),
            ContextCompat.getColor(context, R.color.BTC_TREND_LINE),
            drawFill,
            cumulativeBTCTrend.size <= 30 && needCircleHole
        )

        // The PNL set always comes first and the trend set second, even when the trend list is
        // empty, as in screenshot mode.
        return LineData(listOf(pnlDataSet, trendDataSet)).apply {
            setValueTypeface(typeface)
        }
    }

    fun render(viewState: PnlViewState<PnlCumulativeInfo>) {
        // Cancelling first stops a reset bound to the previous state from overwriting what is
        // rendered now.
        cancelPendingReset(WalletLayoutPnlCumulativeBinding)
        when (viewState) {
            is PnlViewState.LoadingState -> showErrorState(WalletLayoutPnlCumulativeBinding)
            PnlViewState.EmptyState -> showEmptyState(WalletLayoutPnlCumulativeBinding)
            is PnlViewState.SuccessState -> {
                // Order matters here. applyScreenshotMode must follow refreshChart because it
                // blanks the labels refreshChart sets. The listener and the latest-point readouts
                // are then bound to this same state.
                showChartLoading(WalletLayoutPnlCumulativeBinding)
                refreshChart(WalletLayoutPnlCumulativeBinding, viewState)
                updateChart(WalletLayoutPnlCumulativeBinding, viewState, isScreenShotMode)
                applyScreenshotMode(WalletLayoutPnlCumulativeBinding, isScreenShotMode)
                setupChartValueSelectedListener(WalletLayoutPnlCumulativeBinding, viewState)
                updateSelection(WalletLayoutPnlCumulativeBinding, viewState)
            }
        }
    }

    private fun scheduleReset(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) {
        // Cancelling first keeps at most one reset pending, so each new tap restarts the
        // two-second wait.
        cancelPendingReset(binding)
        val reset = Runnable {
            // The field is cleared before updating so it no longer refers to a callback that has
            // already run.
            pendingReset = null
            scheduledUpdate(binding, viewState)
        }
        pendingReset = reset
        // 2000 ms after the last tap, the readouts and highlight return to the latest point.
        binding.root.postDelayed(reset, 2000)
    }

    private fun cancelPendingReset(binding: WalletPnlLayoutPnlCumulativeBinding) {
        pendingReset?.let { binding.root.removeCallbacks(it) }
        pendingReset = null
    }

    private fun scheduledUpdate(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) {
        updateSelection(binding, viewState)
    }

    private fun setupInfoClickListener(binding: WalletPnlLayoutPnlCumulativeBinding) {
        binding.cumulativePnlInfo.setOnClickListener { showInfoDialog(it) }
    }

    private fun showInfoDialog(view: View) {
        val dialog = TipDialog(
            context, context.getString(R.string.wallet_pnl_cumulative_tip_content), R.drawable.wallet_pnl_cumulative_tip_image
        )

        // Non-cancelable, with the cancel button hidden and its text empty, so confirm is the way
        // the dialog is closed.
        dialog.setCancelable(false)
        dialog.hideTipIcon(true)
        dialog.hideCancelBtn(true)
        dialog.setHeader(dialog.context.getString(R.string.wallet_pnl_cumulative_tip_title))
        dialog.setBtnTexts(dialog.context.getString(R.string.wallet_confirm), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(view: View) {
                dialog.dismiss()
            }

            override fun onCancelClick(view: View) {
            }
        })

        dialog.show()
        // Reports the click to the analytics auto-track helper once the dialog is showing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun applyScreenshotMode(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        screenShotMode: Boolean
    ) {
        // Nothing happens outside screenshot mode. Because the mode is fixed per instance, nothing
        // here is ever undone.
        if (screenShotMode.not()) return
        binding.screenshotHideables.visibility = View.GONE
        // Both axis formatters return empty strings, so no axis labels appear.
        binding.cumulativePnlLineChart.styleLineChart(
            { "" },
            { "" },
            false
        )

        binding.cumulativePnlLabel.text = context.getString(R.string.wallet_pnl_cumulative_screenshot_label)
        (binding.cumulativePnlLineChart.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getDpToPx(30)
        (binding.cumulativePnlLineChart.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            0
        TextViewCompat.setTextAppearance(binding.cumulativePnlLabel, R.style.WalletPnlScreenshotLabel)
        TextViewCompat.setTextAppearance(binding.cumulativePnlSelectedPercentage, R.style.WalletPnlScreenshotPercentage)
    }

    private fun setupChartValueSelectedListener(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) {
        // Each render installs a fresh listener that captures this state. Clearing the selection
        // restores the latest-point readouts at once, without waiting for a reset.
        binding.cumulativePnlLineChart.setOnChartValueSelectedListener(
            ChartSelectionListener(
                onValueSelected = ChartValueSelectionHandler(viewState, this, binding),
                onNothingSelected = { applySelection(binding, viewState) }
            )
        )
    }

    private fun showChartLoading(binding: WalletPnlLayoutPnlCumulativeBinding) {
        binding.cumulativePnlLineChart.show()
        // The error layout is hidden whenever a success state is shown.
        binding.errorLayout.root.hide()
    }

    private fun showErrorState(binding: WalletPnlLayoutPnlCumulativeBinding) {
        clearSelection(binding)
        binding.errorLayout.root.show()
        binding.errorLayout.tvHint.show()
    }

    /**
     * Same as showErrorState, except the hint text is hidden.
     */
    private fun showEmptyState(binding: WalletPnlLayoutPnlCumulativeBinding) {
        clearSelection(binding)
        binding.errorLayout.root.show()
        binding.errorLayout.tvHint.hide()
    }

    /**
     * Resets the readouts to -- and hides the chart, so no values from an earlier state stay
     * visible.
     */
    private fun clearSelection(binding: WalletPnlLayoutPnlCumulativeBinding) {
        binding.cumulativePnlSelectedDateLabel.text = "--"
        binding.cumulativePnlSelectedDateLabel.text = "--"
        binding.cumulativeBtcTrendSelectedPercentage.text = "--"
        binding.cumulativePnlSelectedPercentage.text = "--"
        binding.cumulativePnlLineChart.hide()
    }

    private fun refreshChart(
        binding: WalletPnlLayoutPnlCumulativeBinding,
        viewState: PnlViewState.SuccessState<PnlCumulativeInfo>
    ) {
        // The chart is invalidated, then styled with AxisLabelFormatter for dates and a
        // PercentLabelFormatter bound to this state, so label masking follows its showBalances
        // flag.
        binding.cumulativePnlLineChart.invalidate()
        binding.cumulativePnlLineChart.styleLineChart(
            AxisLabelFormatter,
            PercentLabelFormatter(viewState, this),
            true
        )
    }
}
