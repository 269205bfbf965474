/*
 * Drives the profit line chart card of the PnL screen. render takes a view state and either shows
 * the progress layout with dashed labels, or fills the chart with profit points and shows the
 * newest point's date and amount above it. Tapping a point shows that point's values and posts a
 * delayed runnable, kept in resetRunnable, that puts the newest profit back; render and every
 * later tap remove the pending one first. Screenshot mode restyles the chart without axis labels,
 * hides some views and swaps text styles, and render reapplies it after the axis is styled so
 * those changes stay in place.
 */
package com.cloud.wallet.pnl.view.component

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import app.ui.ext.hide
import app.ui.ext.show

import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDpToPx
import com.cloud.lib.common.utils.multiplyDouble
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlProfitsBinding
import com.cloud.wallet.pnl.charting.ChartSelectionListener
import com.cloud.wallet.pnl.charting.fullDatePattern
import com.cloud.wallet.pnl.charting.formatTimeAxis
import com.cloud.wallet.pnl.charting.styleLineChart
import com.cloud.wallet.pnl.charting.styleLineDataSet
import com.cloud.wallet.pnl.data.AmountAndDatePair
import com.cloud.wallet.pnl.data.PnlProfitsInfo
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet


import java.math.BigDecimal

/**
 * The init block wires the given binding at once, so building a second component on the same
 * binding replaces its info click listener.
 */
class ProfitsComponent(
    private val context: Context,
    private var isScreenShotMode: Boolean,
    private val walletPnlProfitsChartBinding: WalletPnlLayoutPnlProfitsBinding,
    private val pnlViewModel: PnlAnalysisViewModel,
) {
    /**
     * The restore posted on the binding root is kept here so it can be removed before another is
     * posted or before a new state renders, so at most one restore from this component is queued.
     */
    private var resetRunnable: Runnable? = null

    init {
        applyScreenshotMode(walletPnlProfitsChartBinding, isScreenShotMode)
        bindClickListener(walletPnlProfitsChartBinding)
    }

    fun render(viewState: PnlViewState<PnlProfitsInfo>) {
        // A restore left over from an earlier tap captured the old state, so it is cancelled here;
        // otherwise it could write old values over the new data.
        resetRunnable?.let { walletPnlProfitsChartBinding.root.removeCallbacks(it) }
        walletPnlProfitsChartBinding.apply {
            when (viewState) {
                is PnlViewState.LoadingState -> {
                    showEmptyState(this)
                }

                PnlViewState.EmptyState -> {
                    showErrorState(this)
                }

                is PnlViewState.SuccessState -> {
                    showProgress(this)
                    setupChartAxis(this, viewState)
                    setChartData(this, viewState)
                    setupChartValueSelectionListener(this, viewState)
                    // This runs after setupChartAxis because that call puts axis formatters back,
                    // and running it last leaves the chart without labels in screenshot mode.
                    applyScreenshotMode(this, isScreenShotMode)
                    // This fills the labels with the newest point and clears any highlight kept
                    // from the previous data.
                    showLatestProfit(this, viewState)
                }
            }
        }
    }

    /**
     * Shows the chart and hides the progress layout, reversing what the two placeholder methods
     * below do.
     */
    private fun showProgress(binding: WalletPnlLayoutPnlProfitsBinding) {
        binding.apply {
            profitsLineChart.show()
            progressLayout.root.hide()
        }
    }

    /**
     * This placeholder keeps the hint text visible, and it resets both labels to dashes so no
     * value from an earlier success stays on screen.
     */
    private fun showEmptyState(binding: WalletPnlLayoutPnlProfitsBinding) {
        binding.apply {
            clearSelectedLabels(this)
            profitsLineChart.hide()
            progressLayout.apply {
                root.show()
                tvHint.show()
            }
        }
    }

    /**
     * This does the same as showEmptyState, except that the hint text is hidden.
     */
    private fun showErrorState(binding: WalletPnlLayoutPnlProfitsBinding) {
        binding.apply {
            clearSelectedLabels(this)
            profitsLineChart.hide()
            progressLayout.apply {
                root.show()
                tvHint.hide()
            }
        }
    }

    private fun clearSelectedLabels(binding: WalletPnlLayoutPnlProfitsBinding) {
        binding.apply {
            pnlProfitsSelectedDateLabel.text = "--"
            pnlProfitsSelectedProfit.text = "--"
        }
    }

    private fun setupChartAxis(
        binding: WalletPnlLayoutPnlProfitsBinding,
        viewState: PnlViewState.SuccessState<PnlProfitsInfo>,
    ) {
        binding.apply {
            profitsLineChart.invalidate()

            // Y labels drop the currency symbol and the plus sign, and they become asterisks when
            // balances are hidden, while the line itself still plots the real amounts.
            profitsLineChart.styleLineChart(
                xAisFormatter = { it.formatTimeAxis() },
                yAxisFormatter = { it ->
                    val profit = formatAmount(it.toDouble(), false, true)
                    if (viewState.data.showBalances) profit else "*****"
                },
                xAxisEnabled = true
            )
        }
    }

    /**
     * drawFill is false, so the line has no area fill; assigning data replaces whatever entries
     * the chart held before.
     */
    fun setChartData(
        binding: WalletPnlLayoutPnlProfitsBinding,
        viewState: PnlViewState.SuccessState<PnlProfitsInfo>,
    ) {
        binding.profitsLineChart.data =
            createLineData(context, viewState.data.profits, false)
    }

    private fun showLatestProfit(
        binding: WalletPnlLayoutPnlProfitsBinding,
        viewState: PnlViewState.SuccessState<PnlProfitsInfo>,
    ) {
        binding.apply {
            // The newest point is the one with the largest date rather than the last in the list,
            // so input order does not matter; an empty list leaves the labels and highlight
            // untouched.
            val latestPair = viewState.data.profits.maxByOrNull { it.date }

            latestPair?.let {
                showSelectedProfit(
                    this,
                    viewState.data.showBalances,
                    it,
                    viewState.data.quoteAsset
                )
                // Clearing the touch listener's remembered highlight as well as the chart's means
                // a later tap on the same point counts as a fresh selection instead of a
                // deselection.
                profitsLineChart.onTouchListener.setLastHighlighted(null)
                profitsLineChart.highlightValue(null)
            }
        }
    }

    private fun showSelectedProfit(
        binding: WalletPnlLayoutPnlProfitsBinding,
        showBalances: Boolean,
        profit: AmountAndDatePair,
        quoteAsset: String,
    ) {
        binding.apply {
            // The date goes through the same float conversion as the chart's x values and is
            // formatted with fullDatePattern rather than the axis format.
            pnlProfitsSelectedDateLabel.text = profit.date.toFloat().formatTimeAxis(fullDatePattern)
            pnlProfitsSelectedProfit.text =
                if (showBalances) formatAmount(profit.amount) else "*****"
            // Color d is used only for amounts strictly above zero; zero and losses both get color
            // k.
            pnlProfitsSelectedProfit.setTextColor(
                if (profit.amount > 0.0) context.getColorRes(R.color.d)
                else context.getColorRes(R.color.k)
            )
        }
    }

    private fun setupChartValueSelectionListener(
        binding: WalletPnlLayoutPnlProfitsBinding,
        viewState: PnlViewState.SuccessState<PnlProfitsInfo>,
    ) {
        binding.apply {
            // A tap is matched back to its data item by comparing the entry's x with the item's
            // date as a float; when nothing matches, the labels stay as they are and no restore is
            // scheduled, and deselecting restores the newest profit at once.
            profitsLineChart.setOnChartValueSelectedListener(
                ChartSelectionListener(
                    onValueSelected = { entry, highlight ->
                        val selectedItem = viewState.data.profits.find { item ->
                            entry?.x == item.date.toFloat()
                        }

                        selectedItem?.let { safeSelectedItem ->
                            showSelectedProfit(
                                this,
                                viewState.data.showBalances,
                                safeSelectedItem,
                                viewState.data.quoteAsset
                            )
                            // Each selection posts its own restore and removes the earlier one, so
                            // the label goes back to the latest profit 2 seconds after the last
                            // tap.
                            scheduleReset(this, viewState)
                        }
                    },
                    onNothingSelected = {
                        showLatestProfit(this, viewState)
                    }
                )
            )
        }
    }

    private fun scheduleReset(
        binding: WalletPnlLayoutPnlProfitsBinding,
        viewState: PnlViewState.SuccessState<PnlProfitsInfo>,
    ) {
        resetRunnable?.let { binding.root.removeCallbacks(it) }
        // The runnable captures this viewState, so it brings back the newest profit of the data
        // shown when the tap happened.
        val reset = Runnable { showLatestProfit(binding, viewState) }
        resetRunnable = reset
        binding.root.postDelayed(reset, 2000) // 2000ms = 2 seconds
    }

    private fun bindClickListener(binding: WalletPnlLayoutPnlProfitsBinding) {
        binding.pnlProfitsInfo.setOnClickListener {
            onInfoClick(it)
        }
    }

    private fun onInfoClick(view: View) {
        // The dialog cannot be cancelled and shows only the confirm button, which dismisses it;
        // the cancel callback stays empty because its button is hidden.
        val dialog = TipDialog(
            context = context,
            contentText = context.getString(R.string.w0),
            tipIconResId = R.drawable.i,
        ).apply {
            setCancelable(false)
            hideTipIcon(true)
            hideCancelBtn(true)
            setHeader(context.getString(R.string.x0))
            context.getString(R.string.x).let {
                setBtnTexts(it, "")
            }
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    dismiss()
                }

                override fun onCancelClick(view: View) {
                }

            })

        }
        dialog.show()
    }

    private fun applyScreenshotMode(
        binding: WalletPnlLayoutPnlProfitsBinding,
        screenShotMode: Boolean,
    ) {
        // Nothing here is undone when the flag is false, so the changes below stay for the life of
        // the binding.
        if (!screenShotMode) return
        binding.apply {
            // remove labels
            profitsLineChart.styleLineChart(
                xAisFormatter = { "" },
                yAxisFormatter = { "" },
                xAxisEnabled = false
            )
            screenshotHideables.visibility = View.GONE

            (pnlProfitsFlow.layoutParams as ConstraintLayout.LayoutParams).topMargin = getDpToPx(20)

            TextViewCompat.setTextAppearance(
                pnlProfitsLabel,
                R.style.c
            )
            TextViewCompat.setTextAppearance(
                pnlProfitsSelectedProfit,
                R.style.b
            )
        }
    }

    private fun formatAmount(
        amount: Double, needSymbol: Boolean = true, isForChart: Boolean = false,
    ): String {

        val price = multiplyDouble(
            amount,
            pnlViewModel.quoteAsset.toDoubleOrNull() ?: 0.0,
            2
        )

        // Building it from the Double's string form keeps the short decimal text, such as 3.5,
        // instead of the exact binary expansion that BigDecimal(Double) would hold.
        val formattedPrice = BigDecimal(price.toString())

        // Sign Formatting
        val signPrefix = when {
            formattedPrice > BigDecimal(0) -> if (isForChart) "" else "+"
            // Negatives get their minus sign here because the number itself is printed as an
            // absolute value below.
            formattedPrice < BigDecimal(0) -> "-"
            else -> ""
        }

        // Currency Prefix
        val currencySymbol = if (needSymbol) {
            "$signPrefix${CurrencyManager.getInstance().getCurrentCurrency().symbol} "
        } else signPrefix

        // toPlainString avoids scientific notation; for example, a price of 1.0E7 prints as
        // 10000000, so -3.5 with needSymbol gives the minus, the currency symbol, a space and 3.5.
        return "$currencySymbol${formattedPrice.abs().toPlainString()}"
    }

    fun createLineData(
        context: Context,
        stats: List<AmountAndDatePair>,
        drawFill: Boolean = true,
        drawValues: Boolean = false,
        valueFormatter: ((value: Float, index: Int) -> String)? = null,
    ): LineData {
        // Each item becomes one entry with date as x and amount as y, in list order.
        val entries = mutableListOf<Entry>()
        // It is wrapped in lazy, but it is read without condition on return, so the font is
        // fetched once per call.
        val lazyTypeface = lazy { b3.FontLoader.getFont(context, R.font.b) }

        stats.forEach { item ->
            entries.add(Entry(item.date.toFloat(), item.amount.toFloat()))
        }

        // Circles are drawn only for 30 points or fewer, and the fill and the line share color i.
        val dataSet = LineDataSet(entries, "Range").styleLineDataSet(
            context = context,
            fill = ContextCompat.getColor(
                context,
                R.color.i
            ),
            lineColor = ContextCompat.getColor(
                context,
                R.color.i
            ),
            drawFill = drawFill,
            drawCircles = stats.size <= 30,
            drawValues = drawValues,
            customValueFormatter = valueFormatter
        )

        // All entries go into one data set, and the typeface applies only to value labels, which
        // are drawn only when drawValues is true.
        return LineData(listOf(dataSet)).apply {
            setValueTypeface(lazyTypeface.value)
        }
    }
}
