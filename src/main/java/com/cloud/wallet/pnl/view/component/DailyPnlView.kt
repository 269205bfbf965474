/*
 * Drives a daily profit-and-loss bar chart card from a PnlViewState. Empty and unrecognised states
 * show a placeholder, loading adds a hint, and success shows the chart, sets its day-based x axis,
 * installs a selection listener, shows the newest day's amount and then loads the bar data.
 * Selecting a bar shows that day's date and amount, and a runnable posted on the root view
 * switches back to the newest day after two seconds. When balances are hidden, both the amount
 * label and the y-axis labels show asterisks. A tip icon, wired once at construction, opens an
 * explanatory dialog.
 */
package com.cloud.wallet.pnl.view.component

import android.content.Context
import android.view.View
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlDailyBinding
import com.cloud.wallet.pnl.charting.ChartSelectionListener
import com.cloud.wallet.pnl.charting.PnlChartBuilder
import com.cloud.wallet.pnl.charting.formatTimeAxis
import com.cloud.wallet.pnl.charting.fullDatePattern
import com.cloud.wallet.pnl.charting.styleBarChart
import com.cloud.wallet.pnl.data.AmountAndDatePair
import com.cloud.wallet.pnl.data.PnlDailyInfo
import app.wallet.WalletPnlFormatter
import java.util.concurrent.TimeUnit
import viewext.gone
import com.velnenor.android.uikit.ext.visible

class DailyPnlView(
    private val context: Context,
    private var screenshotMode: Boolean,
    private val binding: WalletPnlLayoutPnlDailyBinding,
) {

    /**
     * Runs once per instance, so the tip click handler is set a single time and is not repeated on
     * each rebind.
     */
    init { setupTipIcon() }

    fun bindViewState(viewState: PnlViewState<PnlDailyInfo>) {
        when (viewState) {
            is PnlViewState.EmptyState   -> showPlaceholder()
            is PnlViewState.LoadingState -> showPlaceholderHint()
            is PnlViewState.SuccessState -> {
                val data = viewState.data
                showChart()
                // The range comes from list position, not from min or max, so it spans the data
                // only when the chart list is in date order; an empty list gives 0 for both ends.
                val startMs = data.chart.firstOrNull()?.date ?: 0L
                val endMs   = data.chart.lastOrNull() ?.date ?: 0L
                setupXAxis(data.fiatPrice, startMs, endMs)
                setChartSelectionListener(data)
                // Clears any highlight left from earlier data before the new bars are set.
                showLatestPnl(data.chart, data.fiatPrice)
                bindChartData(data)
            }
            else -> showPlaceholder()
        }
    }

    private fun bindChartData(data: PnlDailyInfo) {
        val barData = PnlChartBuilder.buildDailyBarData(context, data.chart)
        binding.barChartDailyPnl.data = barData
    }

    private fun bindSelectedPnl(entry: AmountAndDatePair, fiatPrice: String) {
        // The millisecond date is formatted with the full pattern, unlike the shorter default used
        // when matching selections.
        val dateStr = entry.date.toFloat().formatTimeAxis(fullDatePattern)
        binding.tvDailyPnlDate.text = dateStr

        // The colour is picked from the amount's string form even when the text is masked.
        binding.tvDailyProfit.setTextColor(WalletPnlFormatter.getChangeColor(context, entry.amount.toString()))
        binding.tvDailyProfit.text = if (WalletPnlFormatter.isBalanceShown())
            WalletPnlFormatter.formatFiatBalance(entry.amount, fiatPrice)
        else
            "*****"
    }

    private fun showLatestPnl(chartData: List<AmountAndDatePair>, fiatPrice: String) {
        // Picks the newest entry by date whatever the list order; an empty list leaves the texts
        // as they were.
        val latest = chartData.maxByOrNull { it.date }
        latest?.let {
            bindSelectedPnl(it, fiatPrice)
            // Clear any highlighted bar
            binding.barChartDailyPnl.onTouchListener.setLastHighlighted(null)
            binding.barChartDailyPnl.highlightValue(null)
        }
    }

    private fun setPlaceholderText() {
        val defaultText = context.getString(R.string.pnl_empty_value)
        binding.tvDailyPnlDate.text = defaultText
        binding.tvDailyProfit.text  = defaultText
    }

    private fun showPlaceholderHint() {
        setPlaceholderText()
        // Each visibility change is made only when the view is not already in the target state.
        if (binding.layoutPlaceholder.root.visibility != View.VISIBLE) {
            binding.layoutPlaceholder.root.visible()
        }
        binding.layoutPlaceholder.tvHint.visible()
        if (binding.barChartDailyPnl.visibility == View.VISIBLE) {
            binding.barChartDailyPnl.gone()
        }
    }

    private fun showPlaceholder() {
        setPlaceholderText()
        if (binding.layoutPlaceholder.root.visibility != View.VISIBLE) {
            binding.layoutPlaceholder.root.visible()
        }
        if (binding.layoutPlaceholder.tvHint.visibility == View.VISIBLE) {
            binding.layoutPlaceholder.tvHint.gone()
        }
        if (binding.barChartDailyPnl.visibility == View.VISIBLE) {
            binding.barChartDailyPnl.gone()
        }
    }

    private fun showChart() {
        if (binding.layoutPlaceholder.root.visibility == View.VISIBLE) {
            binding.layoutPlaceholder.root.gone()
        }
        if (binding.barChartDailyPnl.visibility != View.VISIBLE) {
            binding.barChartDailyPnl.visible()
        }
    }

    private fun setupXAxis(fiatPrice: String, minMs: Long, maxMs: Long) {
        binding.barChartDailyPnl.invalidate()
    // toDays truncates toward zero, e.g. 1,700,000,000,000 ms becomes day 19675 (19675.9 rounded
    // down), so the axis is measured in whole days.
    val minDay = TimeUnit.MILLISECONDS.toDays(minMs)
    val maxDay = TimeUnit.MILLISECONDS.toDays(maxMs)

    binding.barChartDailyPnl.styleBarChart(
        minXValue = minDay.toFloat(),
        maxXValue = maxDay.toFloat(),
        xAisFormatter = { x: Float -> x.formatTimeAxis(timeUnit = TimeUnit.DAYS) },
        yAxisFormatter = { y: Float ->
            if (WalletPnlFormatter.isBalanceShown()) {
                // The axis value is converted to fiat by multiplying it with fiatPrice as decimal
                // strings, then formatted by NumberUtils.formatINT.
                val fiat = y.toString()
                val value = NumberUtils.formatINT(
                    NumberUtils.multiply(fiat, fiatPrice).toPlainString(), 2, 2
                )
                value
            } else {
                "*****"
            }
        }
    )
}

    private fun setChartSelectionListener(data: PnlDailyInfo) {
        binding.barChartDailyPnl.setOnChartValueSelectedListener(
            ChartSelectionListener(
                onValueSelected = { e, _ ->
                    val selected = data.chart.firstOrNull {
                        // A bar is matched by comparing its axis label with each entry's date
                        // formatted the default way; the first entry with an equal label wins, and
                        // a null formatter yields no match.
                        val xLabel = binding.barChartDailyPnl.xAxis.valueFormatter
                            ?.getAxisLabel(e?.x ?: 0f, binding.barChartDailyPnl.xAxis)
                        xLabel == it.date.toFloat().formatTimeAxis()
                    }
                    if (selected != null){
                        bindSelectedPnl(selected, data.fiatPrice)
                        postChartUpdate(data)
                    }
                },
                onNothingSelected = {
                    showLatestPnl(data.chart, data.fiatPrice)
                },
            )
        )
    }

    private fun setupTipIcon() {
        binding.ivDailyPnlTip.clickWithTrigger {
            showTipDialog()
        }
    }

    private fun showTipDialog() {
        // A new dialog is built on every click.
        val dialog = TipDialog(context, context.getString(R.string.pnl_daily_tip_content))
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            hideTipIcon(true)
            hideCancelBtn(true)
            setHeader(context.getString(R.string.pnl_daily_tip_title))
            getConfirmBtn()?.text = context.getString(R.string.pnl_tip_confirm)
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                // Only confirm acts, because the cancel button is hidden.
                override fun onConfirmClick(view: View) = dismiss()
                override fun onCancelClick(view: View) {}
            })
            show()
        }
    }

    /**
     * Holds the single pending revert, so a later selection can cancel it before posting its own.
     */
    private var revertRunnable: Runnable? = null

    // Go back to the latest day's PnL a while after a bar was selected
    private fun postChartUpdate(data: PnlDailyInfo) {
        // Every selection cancels the pending revert and posts its own 2000 ms one, so only the
        // newest selection returns to the latest day once its two seconds are up.
        revertRunnable?.let { binding.root.removeCallbacks(it) }
        val runnable = Runnable { showLatestPnl(data.chart, data.fiatPrice) }
        revertRunnable = runnable
        // Posting on the root view runs the revert on that view's UI thread, and removeCallbacks
        // on the same view can find it.
        binding.root.postDelayed(
            runnable,
            2000L
        )
    }
}
