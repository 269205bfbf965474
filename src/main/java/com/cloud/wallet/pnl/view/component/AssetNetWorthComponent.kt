/*
 * Renders a profit-and-loss asset net worth line chart into a view binding, switching between an
 * error layout and the chart according to the view state passed to render. On success it styles
 * the chart, builds the line data, wires point selection and shows the latest point's date and
 * value above the chart. Selecting a point shows that point and posts a two-second reset back to
 * the latest point; the one pending reset is held in resetRunnable and cancelled by each new
 * render or selection. Screenshot mode blanks the axes, hides value labels and swaps text styles.
 */
package com.cloud.wallet.pnl.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.cloud.lib.common.ext.getDpToPx
import com.cloud.lib.common.utils.multiplyDouble
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlAssetNetWorthBinding
import com.cloud.wallet.pnl.charting.ChartSelectionListener
import com.cloud.wallet.pnl.charting.formatTimeAxis
import com.cloud.wallet.pnl.charting.fullDatePattern
import com.cloud.wallet.pnl.charting.styleLineChart
import com.cloud.wallet.pnl.charting.styleLineDataSet
import com.cloud.wallet.pnl.data.AmountAndDatePair
import com.cloud.wallet.pnl.data.PnlAssetNetWorthInfo
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.math.BigDecimal
import kotlin.math.abs
import app.ui.ext.hide
import app.ui.ext.show

class AssetNetWorthComponent(
    val context: Context,
    val isScreenShotMode: Boolean = false,
    val assetNetWorthChartBinding: WalletPnlLayoutPnlAssetNetWorthBinding,
    val pnlViewModel: PnlAnalysisViewModel,
    val assetName: String? = null,
) {

    /**
     * The single pending delayed reset posted on the binding root, kept so render and
     * scheduleReset can cancel it before posting or drawing anew.
     */
    private var resetRunnable: Runnable? = null

    /**
     * Screenshot styling runs once here and again after each successful render, because
     * refreshChart restyles the axes with real formatters.
     */
    init {
        applyScreenshotMode(assetNetWorthChartBinding, isScreenShotMode)
        setupInfoClick(assetNetWorthChartBinding)
    }

    fun render(viewState: PnlViewState<PnlAssetNetWorthInfo>) {
        // Cancels any reset still pending so it cannot fire later and overwrite the labels of the
        // state being rendered now.
        resetRunnable?.let { assetNetWorthChartBinding.root.removeCallbacks(it) }
        when (viewState) {
            is PnlViewState.LoadingState -> showEmptyState(assetNetWorthChartBinding)
            // Both non-success states clear the labels and hide the chart; they differ only in
            // whether the error layout's hint text is visible.
            PnlViewState.EmptyState -> showErrorState(assetNetWorthChartBinding)
            is PnlViewState.SuccessState<PnlAssetNetWorthInfo> -> {
                // The order matters: the chart is styled before data is set, and screenshot mode
                // is reapplied afterwards to blank the axes that refreshChart just gave
                // formatters.
                showChartContent(assetNetWorthChartBinding)
                refreshChart(assetNetWorthChartBinding, viewState)
                renderChartData(assetNetWorthChartBinding, viewState)
                setupChartValueSelectionListener(assetNetWorthChartBinding, viewState)
                applyScreenshotMode(assetNetWorthChartBinding, isScreenShotMode)
                showLatestPoint(assetNetWorthChartBinding, viewState)
            }
        }
    }

    private fun renderChartData(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        viewState: PnlViewState.SuccessState<PnlAssetNetWorthInfo>,
    ) {
        val assetNetWorthRange = viewState.data.assetNetWorthRange

        // Extremes are compared as Float because the chart passes label values as Float; an empty
        // range leaves both null so no label matches.
        val maxAmountValue = assetNetWorthRange.maxByOrNull { it.amount }?.amount?.toFloat()
        val minAmountValue = assetNetWorthRange.minByOrNull { it.amount }?.amount?.toFloat()

        // The index of the first point labelled as max or min, or -1 before any point has matched;
        // this state lives in the formatter closure across draws.
        var max = -1
        var min = -1
        // Only the first point reaching the max or min amount gets a value label
        val labelFormatter: (Float, Int) -> String = { value: Float, index: Int ->
            when {
                // With amounts [5, 9, 9, 2] the first 9 at index 1 records max = 1 and gets a
                // label, while index 2 then returns an empty string; later draws keep labelling
                // index 1.
                value == maxAmountValue && max >= 0 && index != max -> ""
                value == maxAmountValue -> {
                    max = index
                    if (viewState.data.showBalances) formatAmount(value.toDouble()) else MASKED_PLACEHOLDER
                }

                value == minAmountValue && min >= 0 && index != min -> ""
                value == minAmountValue -> {
                    min = index
                    if (viewState.data.showBalances) formatAmount(value.toDouble()) else MASKED_PLACEHOLDER
                }

                else -> ""
            }
        }
        // Value labels and circle holes are turned off in screenshot mode.
        val lineData = createLineData(
            context = context,
            stats = assetNetWorthRange,
            drawValues = !isScreenShotMode,
            valueFormatter = labelFormatter,
            needCircleHole = !(isScreenShotMode),
        )


        binding.assetNetWorthChart.data = lineData
    }

    private fun showLatestPoint(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        viewState: PnlViewState.SuccessState<PnlAssetNetWorthInfo>,
    ) {
        val assetNetWorthRange = viewState.data.assetNetWorthRange
        // The latest point is the one with the greatest date, whatever its position in the list;
        // an empty range leaves the labels unchanged.
        val latestPoint = assetNetWorthRange.maxByOrNull { it.date }
        latestPoint?.let {
            showSelectedPoint(
                binding = binding,
                showBalances = viewState.data.showBalances,
                netWorth = it,
                quoteAsset = viewState.data.quoteAsset,
            )
            // Clear the current highlight on the chart
            binding.assetNetWorthChart.onTouchListener.setLastHighlighted(null)
            binding.assetNetWorthChart.highlightValue(null)
        }
    }

    private fun showSelectedPoint(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        showBalances: Boolean,
        netWorth: AmountAndDatePair,
        quoteAsset: String,
    ) {
        binding.assetNetSelectedDateLabel.text = netWorth.date.toFloat().formatTimeAxis(
            pattern = fullDatePattern
        )
        // The quoteAsset argument is not read here; formatAmount takes its multiplier from the
        // view model.
        val amountWithString = formatAmount(netWorth.amount)
        binding.assetNetWorthValue.text = if (showBalances) amountWithString else MASKED_PLACEHOLDER
    }

    internal fun formatAmount(amount: Double, needSymbol: Boolean = true): String {
        // A quote value that does not parse as a number becomes 0.0, so every formatted amount
        // then comes out as zero.
        val quoteValue = pnlViewModel.quoteAsset.toDoubleOrNull() ?: 0.0
        val anmountByQuote = multiplyDouble(
            amount,
            quoteValue,
            2
        )
        // The sign is written separately so it comes before the currency symbol, while the digits
        // come from the absolute value.
        val sign = when {
            anmountByQuote > 0 -> ""
            anmountByQuote < 0 -> "-"
            else -> ""
        }
        // BigDecimal.valueOf uses the double's decimal form and toPlainString avoids exponent
        // notation, so a product of -12.5 with needSymbol gives "-", the symbol, a space and
        // "12.5".
        val valueStr = BigDecimal
            .valueOf(abs(anmountByQuote))
            .toPlainString()
        return if (needSymbol) {
            "$sign${CurrencyManager.Companion.getInstance().getCurrentCurrency().symbol} $valueStr"

        } else {
            "$sign$valueStr"
        }

    }

    @SuppressLint("ResourceType")
    fun createLineData(
        context: Context,
        stats: List<AmountAndDatePair>,
        drawFill: Boolean = true,
        drawValues: Boolean = false,
        valueFormatter: ((x: Float, index: Int) -> String?)? = null,
        needCircleHole: Boolean = true,
    ): LineData {
        // Each entry takes the date as x and the amount as y, and stores the list index as the
        // entry's data.
        val entries = ArrayList<Entry>()

        // The font is loaded lazily, but setValueTypeface below reads it on every call.
        val typeface by lazy {
            ResourcesCompat.getFont(
                context,
                R.font.chart_value
            )
        }
        stats.forEachIndexed { index, pair ->
            entries.add(Entry(pair.date.toFloat(), pair.amount.toFloat(), index))
        }
        val dataSet = LineDataSet(entries, "Range")
        val styledDataSet = dataSet.styleLineDataSet(
            context,
            ContextCompat.getColor(context, R.color.chart_line),
            ContextCompat.getColor(context, R.color.chart_line),
            drawFill = drawFill,
            drawCircles = stats.size <= 30 && needCircleHole,
            drawValues = drawValues,
            customValueFormatter = valueFormatter

        )
        return LineData(listOf(styledDataSet)).apply {
            setValueTypeface(typeface)
        }
    }


    /**
     * Shared by both non-success states: resets both labels to "--" and hides the chart.
     */
    private fun clearChartLabels(binding: WalletPnlLayoutPnlAssetNetWorthBinding) {
        binding.assetNetSelectedDateLabel.text = "--"
        binding.assetNetWorthValue.text = "--"
        binding.assetNetWorthChart.hide()
    }

    private fun setupChartValueSelectionListener(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        viewState: PnlViewState.SuccessState<PnlAssetNetWorthInfo>,
    ) {
        binding.assetNetWorthChart.setOnChartValueSelectedListener(
            ChartSelectionListener(
                onValueSelected = { e, _ ->
                    e?.let {
                        // The selected entry is matched back to its source pair by comparing the
                        // entry's x with each date converted to Float; the first match wins and no
                        // match leaves the labels as they were.
                        val data = viewState.data.assetNetWorthRange.find { amount ->
                            it.x == amount.date.toFloat()
                        }
                        data?.let {
                            showSelectedPoint(
                                binding,
                                showBalances = viewState.data.showBalances,
                                netWorth = it,
                                quoteAsset = viewState.data.quoteAsset,
                            )
                        }
                    }
                    scheduleReset(binding, viewState)
                },
                onNothingSelected = {
                    showLatestPoint(binding, viewState = viewState)
                }
            )

        )
    }


    private fun showChartContent(binding: WalletPnlLayoutPnlAssetNetWorthBinding) {
        binding.assetNetWorthChart.show()
        binding.errorLayout.root.hide()
    }

    private fun showEmptyState(binding: WalletPnlLayoutPnlAssetNetWorthBinding) {
        clearChartLabels(binding)
        binding.errorLayout.root.show()
        binding.errorLayout.tvHint.show()
    }


    private fun showErrorState(binding: WalletPnlLayoutPnlAssetNetWorthBinding) {
        clearChartLabels(binding)
        binding.errorLayout.root.show()
        binding.errorLayout.tvHint.hide()
    }


    private fun scheduleReset(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        viewState: PnlViewState.SuccessState<PnlAssetNetWorthInfo>,
    ) {
        // Each selection posts its own 2000 ms reset. Any earlier pending reset is removed first.
        resetRunnable?.let { binding.root.removeCallbacks(it) }
        // The runnable captures this viewState, which is why render cancels it before a new state
        // is drawn.
        val reset = Runnable { showLatestPoint(binding, viewState) }
        resetRunnable = reset
        binding.root.postDelayed(reset, 2000)
    }


    private fun refreshChart(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        viewState: PnlViewState.SuccessState<PnlAssetNetWorthInfo>,
    ) {
        // The formatter's Float value is the y-axis amount, printed without the currency symbol.
        binding.assetNetWorthChart.invalidate()
        binding.assetNetWorthChart.styleLineChart(
            xAisFormatter = { value: Float -> value.formatTimeAxis() },
            yAxisFormatter = { value -> formatAmount(value.toDouble(), false) },
            xAxisEnabled = true
        )
    }


    private fun applyScreenshotMode(
        binding: WalletPnlLayoutPnlAssetNetWorthBinding,
        screenshotMode: Boolean,
    ) {
        // Does nothing outside screenshot mode, so the call in init and the one in render only
        // change the chart when it is on.
        if (!screenshotMode) return
        binding.assetNetWorthChart.apply {
            binding.assetNetWorthChart.styleLineChart(
                xAisFormatter = { "" },
                yAxisFormatter = { "" },
                xAxisEnabled = false
            )
        }
        // Hides the screenshotHideables views, sets a 20 dp top margin on assetNetWorthFlow and
        // switches both net worth texts to the screenshot text styles.
        binding.screenshotHideables.visibility = View.GONE
        (binding.assetNetWorthFlow.layoutParams as ConstraintLayout.LayoutParams).topMargin = getDpToPx(20)
        TextViewCompat.setTextAppearance(binding.assetNetWorthLabel, R.style.ScreenshotNetWorthLabel)
        TextViewCompat.setTextAppearance(binding.assetNetWorthValue, R.style.ScreenshotNetWorthValue)
    }


    private fun setupInfoClick(binding: WalletPnlLayoutPnlAssetNetWorthBinding) {
        // The tip text is chosen once at construction, using the variant with the asset name only
        // when a non-empty name was given.
        val dialogTxt = if (!assetName.isNullOrEmpty()) {
            context.getString(R.string.asset_net_worth_tip_with_asset, assetName)
        } else {
            context.getString(R.string.asset_net_worth_tip)
        }
        binding.assetNetWorthInfo.setOnClickListener { v: View? ->
            val dialog = TipDialog(context, dialogTxt, R.drawable.tip_dialog_image)
            // The dialog cannot be cancelled and shows only the confirm button, whose click is the
            // one action that dismisses it.
            dialog.setCancelable(false)
            dialog.hideTipIcon(true)
            dialog.hideCancelBtn(true)
            dialog.setHeader(dialog.context.getString(R.string.asset_net_worth_tip_title))
            dialog.setBtnTexts(dialog.context.getString(R.string.tip_dialog_confirm), "")
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    dialog.dismiss()
                }

                override fun onCancelClick(view: View) {}
            })
            dialog.show()
        }
    }

    companion object {
        /**
         * Shown in place of amounts, both in the header and in the chart's max and min labels,
         * when the state's showBalances is false.
         */
        private const val MASKED_PLACEHOLDER = "*****"
    }

}
