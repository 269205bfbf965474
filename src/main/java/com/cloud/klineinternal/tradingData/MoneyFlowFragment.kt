/*
 * Shows margin money-flow data for one symbol in three views: a pie chart with text tables of
 * taker and maker volume by order size for a chosen time interval, a five-bar chart of large net
 * inflow, and a line chart of live net inflow. initView reads the fragment arguments, sets the
 * symbol and bar decimal scale, wires the interval radio group and styles the three charts.
 * onResume asks MoneyFlowViewModel for all three data sets, and the LiveData observers registered
 * in initEvent redraw each chart when results arrive. Each chart builds its data set on the first
 * update and reuses it afterwards by replacing the values. The pie chart shares one lazily built
 * PieData between configurePieChart and showCapitalFlowDetails.
 */
package com.cloud.klineinternal.tradingData

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalMarginFragmentMoneyFlowBinding
import com.cloud.kline.model.MarginDataParentFragmentArg
import com.cloud.klineinternal.model.CapitalFlowInfo
import com.cloud.klineinternal.model.CapitalInflow
import com.cloud.klineinternal.model.NetCapitalIn
import com.cloud.klineinternal.tradingData.viewModel.MoneyFlowViewModel
import com.cloud.klineinternal.util.AlertDialogHelper
import com.cloud.klineinternal.util.AppStyle
import com.cloud.klineinternal.util.ColorPrefReader
import com.cloud.klineinternal.util.DecimalMath
import com.cloud.klineinternal.util.parseColor
import com.cloud.klineinternal.widget.MoneyFlowMarker
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.formatThousand
import com.cloud.lib.common.utils.bignumber.NumberParser
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.cloud.klineinternal.util.dp
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import alert.ExplainDialogBuilder

internal class MoneyFlowFragment : BaseBindingFragment<KlineInternalMarginFragmentMoneyFlowBinding>() {

    /**
     * Set only in initView, and only when the "bundle_pair" argument is present; updateTitles
     * reads its baseAsset.
     */
    private var fragmentArgs: MarginDataParentFragmentArg? = null
    /**
     * Assigned the fixed value "margin" in initView.
     */
    private var productType: String = ""
    /**
     * Passed to every view model request. It stays empty when initView returns early for a missing
     * argument.
     */
    private var symbol: String = ""
    /**
     * Changed by the interval radio group and sent with requestCapitalFlowInfo. The five-day and
     * live requests do not use it.
     */
    private var timeInterval: String = "DAY_1"

    /**
     * Created in initView while a context is attached. colorForVolume and showCapitalFlowDetails
     * unwrap it with !!, so they depend on initView having run first.
     */
    private var flowColors: AppStyle? = null

    override val viewModel: MoneyFlowViewModel by viewModels<MoneyFlowViewModel>()

    /**
     * Number of decimal places for the bar values and the five-day total label: 4 when the base
     * asset is BTC or ETH, otherwise 2.
     */
    private var barValueScale = 2

    /**
     * Built on first access, which is configurePieChart, and then reused by every pie update.
     * createPieData calls requireContext, so that first access must happen while the fragment is
     * attached.
     */
    private val pieData: PieData by lazy { createPieData() }

    /**
     * One formatter class for all three charts. The type string picks the output, and scale is
     * used only for bar values.
     */
    class ChartValueFormatter(var type: String, var scale: Int = 2) : ValueFormatter() {
        companion object {
            const val TYPE_BAR_VALUE = "BAR_VALUE"
            const val TYPE_BAR_X_AXIS = "BAR_X_AXIS"
            const val TYPE_PIE_PERCENT = "PIE_PERCENT"
        }
        override fun getFormattedValue(value: Float): String {
            return when (type) {
                // Pie values already arrive as percentages because configurePieChart turns on
                // setUsePercentValues. This branch only rounds to two places and appends "%".
                TYPE_PIE_PERCENT -> "${FormatUtils.format(value, 2)}%"
                TYPE_BAR_VALUE -> {
                    // The float is turned into a String first because formatM takes text; scale is
                    // barValueScale when set by showFiveDayLargeInflow.
                    FormatUtils.formatM(value.toString(), scale, true)
                }
                // The bar chart's x axis shows no labels at all, so every bar position maps to an
                // empty string.
                TYPE_BAR_X_AXIS -> {
                    ""
                }
                else -> value.toString()
            }
        }

        /**
         * Delegates to ValueFormatter, which routes axis labels back to getFormattedValue, so axes
         * use the same type switch.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return super.getAxisLabel(value, axis)
        }
    }

    /**
     * Setup order matters: the arguments have to be read before updateTitles and before the bar
     * scale is used, and the radio group has to be checked before the listener is attached so that
     * the initial check does not trigger a request.
     */
    override fun initView() {
        context?.let { ctx -> flowColors = AppStyle(ctx) }
        // If the argument is missing, everything below is skipped, including the click listeners
        // and all chart configuration.
        val arg  = arguments?.getParcelable<MarginDataParentFragmentArg>("bundle_pair") ?: return
        fragmentArgs = arg
        productType = "margin"
        symbol = arg.symbol ?: ""
        // For example, a baseAsset of "ETH" gives 4, while a null or any other asset gives 2.
        barValueScale = when (fragmentArgs?.baseAsset) {
            "BTC" -> 4
            "ETH" -> 4
            else -> 2
        }

        context?.let { ctx -> flowColors?.refresh(ctx) }

        binding.viewMoneyFlowAnalysis.ivMoneyFlowExplain.setOnClickListener { showExplainDialog() }
        // The checked button starts on R.id.tv_one_day. That id falls into the else branch, so it matches
        // the initial "DAY_1" interval.
        binding.viewMoneyFlowAnalysis.rgTimeInterval.check(R.id.tv_one_day)
        // Maps the checked id to an interval string and re-requests only the capital flow info.
        // For example, tv_one_hour gives "HOUR_1", and any id not listed gives "DAY_1".
        binding.viewMoneyFlowAnalysis.rgTimeInterval.setOnCheckedChangeListener { _, checkedId ->
            timeInterval = when (checkedId) {
                R.id.tv_fifteen_minute -> "MINUTE_15"
                R.id.tv_thirty_minute -> "MINUTE_30"
                R.id.tv_one_hour -> "HOUR_1"
                R.id.tv_two_hour -> "HOUR_2"
                R.id.tv_four_hour -> "HOUR_4"
                else -> "DAY_1"
            }
            refreshFlowData()
        }
        // configureLineChart seeds 96 zero points, and configurePieChart attaches the shared
        // pieData, before any response arrives.
        configureLineChart()
        configurePieChart()
        updateTitles()
        configureBarChart()
    }

    override fun getLayoutId(): Int {
        return R.layout.g
    }

    /**
     * Every resume re-requests all three data sets, so coming back to the fragment refreshes every
     * chart.
     */
    override fun onResume() {
        super.onResume()
        refreshAll()
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun initEvent() {
        // Null results are skipped, so the pie and tables keep their previous contents.
        viewModel?.capitalFlowInfoLiveData?.observe(this, Observer { info ->
            if (info != null) {
                showCapitalFlowDetails(info)
            }
        })
        viewModel?.capitalInflowLiveData?.observe(this, Observer { capitalInflow ->
            if (capitalInflow != null && capitalInflow.netCapitalInList.isNullOrEmpty().not()) {
            }
            // Called even for a null result; showFiveDayLargeInflow then falls back to five
            // placeholder bars and a total of "0".
            showFiveDayLargeInflow(capitalInflow)

        })
        viewModel?.errorLiveData?.observe(this, Observer { e ->

        })
        // An empty or null list is replaced with 96 zero-volume points, the same count that
        // configureLineChart seeds.
        viewModel?.netCapitalInLiveData?.observe(this, Observer { flowInfo ->
            if (flowInfo != null && flowInfo.isNullOrEmpty().not()) {
            }
            // Without data the chart shows a flat line of zero points
            updateLineChart(binding.lineChartLiveFlowOfFunds, flowInfo?.takeIf { it.isNotEmpty() } ?: run {
                val t = 96
                (0 until t).map {
                    NetCapitalIn(netCapitalInflowVolume = "0.0")
                }
            })
        })
    }

    /**
     * Fetches the interval-based flow info, the five-day inflow and the live inflow; the last two
     * use only the symbol.
     */
    private fun refreshAll() {
        refreshFlowData()
        viewModel?.requestFiveDayCapitalIn(symbol)
        viewModel?.requestCurrentTimeCapitalIn(symbol)
    }

    private fun refreshFlowData() {
        viewModel?.requestCapitalFlowInfo(symbol, timeInterval)
    }

    /**
     * Sets the text to the volume string formatted with thousands separators through
     * formatThousand(true).
     */
    private fun TextView.setFormattedVolume(volume: String, @ColorInt color: Int) {
        text = volume.formatThousand(true)
    }

    /**
     * Fills the five-day total label and the bar chart, one bar per NetCapitalIn item, with each
     * bar and its value text coloured by the sign of the value.
     */
    private fun showFiveDayLargeInflow(capitalInflow: CapitalInflow?) {
        // A missing result or total is shown as "0", which colorForVolumeString maps to the
        // neutral colour.
        val volume = capitalInflow?.totalInFlow ?: "0"
        val formatted = FormatUtils.formatM(volume, barValueScale, true)
        val text = "${getString(R.string.t)} $formatted"
        // Only the formatted number inside the label is coloured, not the leading title text.
        setColoredText(binding?.tvFiveDayLargeInflowValue, text, formatted, colorForVolumeString(volume))
        val entries = arrayListOf<BarEntry>()
        val barColors = arrayListOf<Int>()
        val netCapitalInList = capitalInflow?.netCapitalInList
        // Without a usable list, five default NetCapitalIn items keep the chart at five bar
        // positions.
        val fiveDayItems = if (capitalInflow != null && netCapitalInList != null && netCapitalInList.isNotEmpty()) {
            netCapitalInList
        } else {
            (0 until 5).map { NetCapitalIn() }
        }
        // Counts negative values; it is compared with the item count to detect an all-negative
        // set.
        var allNegative = 0
        fiveDayItems.forEachIndexed { index, netCapitalIn ->
            val value = NumberParser.parseFloat(netCapitalIn.netCapitalInflowVolume)
            entries.add(BarEntry(index.toFloat(), value))
            barColors.add(colorForVolume(value))
            if (value < 0) { allNegative++ }
        }

        val barChart =  binding?.barChartLargeInflow

        if (barChart != null) {
            // When every bar is negative, the top of the axis is pinned at 0 so the zero line sits
            // at the top of the chart. For example, -3, -1, -2, -5, -4 gives a count of 5 equal to
            // the size of 5. Otherwise the maximum is reset to automatic. The item list is never
            // empty, so zero equal to zero cannot occur.
            if (allNegative == fiveDayItems.size) {
                barChart.axisLeft.axisMaximum = 0f
            } else {
                barChart.axisLeft.resetAxisMaximum()
            }
            // On later updates the existing data set is reused, keeping the formatter and bar
            // width set at creation. Both notify calls are needed so that the chart recomputes its
            // ranges for the new values.
            if (barChart.data != null && barChart.data.dataSetCount > 0) {
                val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
                set1.colors = barColors
                set1.setValueTextColors(barColors)
                // Resources.getFont is only available from API 26, so older devices keep the
                // default typeface.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    set1.valueTypeface = resources.getFont(R.font.a)
                }
                set1.values = entries
                // A highlight alpha of 0 makes a selected bar look the same as the others.
                set1.highLightAlpha = 0
                barChart.data.notifyDataChanged()
                barChart.notifyDataSetChanged()
            } else {
                val set1 = BarDataSet(entries, "").apply {
                    colors = barColors
                    setValueTextColors(barColors)

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        valueTypeface = resources.getFont(R.font.a)
                    }
                    highLightAlpha = 0
                }

                val data = BarData(set1).apply {
                    setValueTextSize(13f)
                    // The scale is fixed here at creation. It comes from barValueScale, which
                    // initView has already set from the base asset.
                    setValueFormatter(ChartValueFormatter(ChartValueFormatter.TYPE_BAR_VALUE, barValueScale))
                    // Bar width is in x-axis units, so each bar fills a quarter of its one-unit
                    // slot.
                    setBarWidth(0.25f)
                }

                barChart.data = data
                barChart.invalidate()
            }

        }
    }

    /**
     * Builds the pie from six taker and maker volume buckets as shares of their sum and fills the
     * sell, buy and net-inflow text rows. Missing fields default to "0".
     */
    private fun showCapitalFlowDetails(capitalFlowInfo: CapitalFlowInfo?) {
        val bigBuyTaker = capitalFlowInfo?.buyTakerBigVolume ?: "0"
        val midBuyTaker = capitalFlowInfo?.buyTakerMediumVolume ?: "0"
        val smallBuyTaker = capitalFlowInfo?.buyTakerSmallVolume ?: "0"
        val bigBuyMaker = capitalFlowInfo?.buyMakerBigVolume ?: "0"
        val midBuyMaker = capitalFlowInfo?.buyMakerMediumVolume ?: "0"
        val smallBuyMaker = capitalFlowInfo?.buyMakerSmallVolume ?: "0"
        val totalVolume = DecimalMath.sum(bigBuyTaker, midBuyTaker, smallBuyTaker, bigBuyMaker, midBuyMaker, smallBuyMaker)
        // A total that parses to zero switches the pie to a single placeholder slice with a
        // neutral colour and no value text.
        val empty = NumberParser.parseFloat(totalVolume) == 0f

        val entries = arrayListOf<PieEntry>()
        // Each non-zero bucket becomes a slice whose value is bucket divided by total. For
        // example, 30 out of 100 gives 0.3, which the chart's percent mode shows as 30.00%. Zero
        // buckets are left out.
        if (!empty) {
            entries.addPieEntryIfNonZero(bigBuyTaker, totalVolume, getString(R.string.v))
            entries.addPieEntryIfNonZero(midBuyTaker, totalVolume, getString(R.string.x))
            entries.addPieEntryIfNonZero(smallBuyTaker, totalVolume, getString(R.string.F))
            entries.addPieEntryIfNonZero(bigBuyMaker, totalVolume, getString(R.string.w))
            entries.addPieEntryIfNonZero(midBuyMaker, totalVolume, getString(R.string.y))
            entries.addPieEntryIfNonZero(smallBuyMaker, totalVolume, getString(R.string.G))
        } else {
            entries.add(createZeroPieEntry())
        }

        val colors = arrayListOf<Int>()
        // Colours are assigned to slices by index, so this list must skip exactly the same zero
        // buckets, in the same order, as the entries above. Both lists use the same parseFloat ==
        // 0 check.
        if (!empty) {
            var colorBigBuyTaker = "#F6465D"
            var colorMidiumBuyTaker = "#FF707E"
            var colorSmallBuyTaker = "#FF99A0"

            var colorBigBuyMaker = "#2EBD85"
            var colorMidiumBuyMaker = "#51C997"
            var colorSmallBuyMaker = "#78D6AC"

            // When the stored colour preference is "greenIncreasing", an alternate palette
            // replaces both the taker and the maker shades.
            if (ColorPrefReader.getColorPref(requireContext()) == "greenIncreasing") {
                colorBigBuyTaker = "#0F8F62"
                colorMidiumBuyTaker = "#2EBD85"
                colorSmallBuyTaker = "#78D6AC"

                colorBigBuyMaker = "#D9304E"
                colorMidiumBuyMaker = "#F6465D"
                colorSmallBuyMaker = "#FF99A0"
            }

            colors.addColorIfNonZero(colorBigBuyTaker, bigBuyTaker)
            colors.addColorIfNonZero(colorMidiumBuyTaker, midBuyTaker)
            colors.addColorIfNonZero(colorSmallBuyTaker, smallBuyTaker)

            colors.addColorIfNonZero(colorBigBuyMaker, bigBuyMaker)
            colors.addColorIfNonZero(colorMidiumBuyMaker, midBuyMaker)
            colors.addColorIfNonZero(colorSmallBuyMaker, smallBuyMaker)

        } else {
            colors.add(ContextCompat.getColor(requireContext(), R.color.l))
        }


        // Updates the single data set of the shared pieData in place rather than building a new
        // PieData.
        val dataSet = pieData.dataSet as? PieDataSet
        dataSet?.run {
            values = entries
            // Value labels are hidden for the zero placeholder so it shows no 100% figure.
            setDrawValues(!empty)
            this.colors = colors
            setDrawIcons(true)
        }

        pieData.setValueTextSize(11f)
        pieData.setValueFormatter(ChartValueFormatter(ChartValueFormatter.TYPE_PIE_PERCENT))
        pieData.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.a))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            pieData.setValueTypeface(resources.getFont(R.font.a))
        }

        binding?.viewMoneyFlowAnalysis?.pieMoneyFlow?.run {
            data = pieData
            // The label comes from whichever radio button is currently checked, via
            // getTimeIntervalLabel.
            centerText = getTimeIntervalLabel()
            setDrawEntryLabels(false)
            // Clears any previous selection, since the slice positions can change between updates.
            highlightValues(null)
            invalidate()
        }

        binding?.viewMoneyFlowAnalysis?.run {
            // The sell row shows the maker volumes and the buy row the taker volumes. The totals
            // come from their own fields, not from summing the three buckets.
            tvLargeSell.setFormattedVolume(bigBuyMaker, flowColors!!.decreasingColor)
            tvMediumSell.setFormattedVolume(midBuyMaker, flowColors!!.decreasingColor)
            tvSmallSell.setFormattedVolume(smallBuyMaker, flowColors!!.decreasingColor)
            tvTotalSell.setFormattedVolume(capitalFlowInfo?.totalBuyMakerFlow ?: "0", flowColors!!.decreasingColor)

            tvLargeBuy.setFormattedVolume(bigBuyTaker, flowColors!!.increasingColor)
            tvMediumBuy.setFormattedVolume(midBuyTaker, flowColors!!.increasingColor)
            tvSmallBuy.setFormattedVolume(smallBuyTaker, flowColors!!.increasingColor)
            tvTotalBuy.setFormattedVolume(capitalFlowInfo?.totalBuyTakerFlow ?: "0", flowColors!!.increasingColor)
            val bigBuyNetInflow = capitalFlowInfo?.bigVolumeNetInflow ?: "0"
            val midBuyNetInflow = capitalFlowInfo?.mediumVolumeNetInflow ?: "0"
            val smallBuyNetInflow = capitalFlowInfo?.smallVolumeNetInflow ?: "0"
            val totalNetInfow = capitalFlowInfo?.totalNetInflow ?: "0"

            // Each net-inflow value is coloured by its sign through colorForVolumeString.
            tvLargeInflow.setFormattedVolume(bigBuyNetInflow, colorForVolumeString(bigBuyNetInflow))
            tvMediumInflow.setFormattedVolume(midBuyNetInflow, colorForVolumeString(midBuyNetInflow))
            tvSmallInflow.setFormattedVolume(smallBuyNetInflow, colorForVolumeString(smallBuyNetInflow))
            tvTotalInflow.setFormattedVolume(totalNetInfow, colorForVolumeString(totalNetInfow))

        }
    }

    /**
     * Puts the base asset into four titles. Nothing changes when the arguments or baseAsset are
     * absent.
     */
    private fun updateTitles() {
        fragmentArgs?.baseAsset?.let { baseAsset ->
            val sellValueText = "${getString(R.string.Y)} (${baseAsset})"
            binding?.viewMoneyFlowAnalysis?.tvSellTitle?.text = sellValueText
            val buyValueText = "${getString(R.string.X)} (${baseAsset})"
            binding?.viewMoneyFlowAnalysis?.tvBuyTitle?.text = buyValueText
            binding?.tvFiveDayLargeInflowTitle?.text = getString(R.string.u, "${baseAsset}")
            binding?.tvLiveFlowOfFunds?.text = getString(R.string.s, "${baseAsset}")
        }
    }

    /**
     * One-time styling of the pie chart. With percent values on, the library converts each slice
     * value into its share of the total before ChartValueFormatter adds "%".
     */
    private fun configurePieChart() {
        binding?.viewMoneyFlowAnalysis?.pieMoneyFlow?.run {
            description.isEnabled = false
            setUsePercentValues(true)
            data = pieData
            setDrawCenterText(false)

            dragDecelerationFrictionCoef = 0.95f
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.a))
            setCenterTextSize(12f)
            setCenterTextTypeface(Typeface.DEFAULT_BOLD)
            extraBottomOffset = 8f
            setDrawEntryLabels(false)
            setEntryLabelTextSize(12f)
            setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.a))
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                setEntryLabelTypeface(resources.getFont(R.font.a))
            }
            setDrawHoleEnabled(true)
            setHoleColor(ContextCompat.getColor(requireContext(), R.color.e))
            setTransparentCircleAlpha(110)

            setExtraOffsets(10f, 10f, 10f, 10f)

            setHoleRadius(58f)
            setTransparentCircleRadius(58f)

            // An angle of 270 degrees starts the first slice at the top of the circle.
            setRotationAngle(270f)
            setRotationEnabled(true)
            setHighlightPerTapEnabled(true)

            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            legend.isWordWrapEnabled = true

            legend.textColor = ContextCompat.getColor(requireContext(), R.color.c)
            legend.setDrawInside(false)
            legend.maxSizePercent = 0.8f
            legend.xEntrySpace = 10f
            // The legend is styled but kept hidden.
            legend.isEnabled = false

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                legend.typeface = resources.getFont(R.font.a)
            }
        }
    }

    /**
     * Styles the live line chart, seeds it with placeholder points, and attaches a marker plus a
     * selection listener that manages per-entry icons.
     */
    private fun configureLineChart() {
        val chart = binding.lineChartLiveFlowOfFunds ?: return
        val hideText = {
            applyEntryIcon(lineChart = chart)
        }
        // On selection, an icon is placed on the selected entry only if it has none yet, and every
        // other entry's icon is cleared.
        val showText = { e: Entry?, h: Highlight? ->
            val icon = e?.icon
            if (null == icon) {
                applyEntryIcon(e, chart, androidx.appcompat.content.res.AppCompatResources.getDrawable(chart.context, R.drawable.c))
            }
        }
        chart.description.isEnabled = false
        chart.setDrawBorders(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setPinchZoom(true)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.c)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            chart.xAxis.typeface = chart.resources.getFont(R.font.a)
        }
        chart.xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.k)
        chart.xAxis.setCenterAxisLabels(false)
        chart.xAxis.setLabelCount(5, true)
        // Labels are resolved at draw time from the current LiveData list, using the x value as
        // the index. startTime is read as epoch milliseconds and shown as HH:mm in the default
        // locale. For example, x 3.0 reads item 3. An out-of-range index or an unparsable time
        // gives an empty label.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                val data = viewModel?.netCapitalInLiveData?.value ?: emptyList()
                if (index < data.size && index >= 0) {
                    val timestamp = data[index].startTime?.toLongOrNull()
                    if (timestamp != null) {
                        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                        return sdf.format(Date(timestamp))
                    }
                }
                return ""
            }
        }

        // Forces three evenly spaced left-axis labels, including the minimum and maximum.
        chart.axisLeft.setLabelCount(3, true)
        chart.axisLeft.spaceTop = 5f
        chart.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.c)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            chart.axisLeft.typeface = chart.resources.getFont(R.font.a)
        }
        chart.axisLeft.axisLineColor = ContextCompat.getColor(requireContext(), R.color.k)
        chart.axisLeft.gridColor = ContextCompat.getColor(requireContext(), R.color.k)
        // Gives the chart a data set before any response arrives, so later calls to
        // updateLineChart take the reuse branch.
        val data = mutableListOf<NetCapitalIn>()
        for (i in 0..95) {
            data.add( NetCapitalIn(netCapitalInflowVolume = "0.0") )
        }
        updateLineChart(chart, data)

        // marker
        val mv: MarkerView = MoneyFlowMarker(chart.context)
        mv.setChartView(chart)
        chart.setMarker(mv)
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) = showText(e, h)
            override fun onNothingSelected() = hideText()
        })

    }

    /**
     * Turns each NetCapitalIn into an entry at its index, with the volume as y and startTime as
     * the entry data. A null or non-numeric volume becomes 0. The first call creates a styled data
     * set, and later calls replace its values.
     */
    private fun updateLineChart(chart: LineChart, flowInfo: List<NetCapitalIn>?) {
        val values = ArrayList<Entry>()
        flowInfo?.forEachIndexed { index, capitalFlowInfo ->
            val value = capitalFlowInfo.netCapitalInflowVolume?.toFloatOrNull() ?: 0f
            values.add(Entry(index.toFloat(), value, capitalFlowInfo.startTime))
        }

        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1: LineDataSet = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.postInvalidate()
        } else {
            val set1 =  LineDataSet(values, "DataSet 1").apply {
                setDrawIcons(true)
                setDrawCircles(false)
                setDrawValues(false)
                // The line colour is only set while the fragment is attached, because
                // requireContext would throw otherwise.
                if (context != null) { color = ContextCompat.getColor(requireContext(), R.color.b) }

                lineWidth = 1f
                circleRadius = 3f
                setDrawCircleHole(false)
                formLineWidth = 1f
                formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                formSize = 15f

                valueTextSize = 9f
                enableDashedHighlightLine(10f, 5f, 0f)

                setDrawFilled(true)
                // Fill down to the current minimum of the left axis
                setFillFormatter { _, _ ->
                    chart.axisLeft.axisMinimum
                }

                // The drawable fill is only applied from API 18.
                if (android.os.Build.VERSION.SDK_INT >= 18) {
                    fillDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.b)
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets)
            chart.data = data
            set1.notifyDataSetChanged()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.postInvalidate()
        }
    }

    /**
     * Gives the first line data set at most one icon: the entry whose x equals e's x receives
     * icon, and every other entry is cleared. With the defaults, a null e, all icons are removed.
     * Reading context with !! requires the fragment to be attached.
     */
    private fun applyEntryIcon(e: Entry? = null, lineChart: LineChart, icon: Drawable? = null) {
        val data = lineChart.data as LineData?
        if (null != data) {
            (data.dataSets?.firstOrNull() as? LineDataSet)?.run {
                highLightColor = context!!.getColorRes(R.color.a)
                values?.forEach { entry ->
                    if (e?.x == entry.x) {
                        entry.icon = icon
                    } else {
                        entry.icon = null
                    }
                }
            }
        }
    }

    /**
     * Makes the bar chart static: no taps, zoom or scaling. The left-axis labels and grid are
     * hidden, but the zero line is drawn to separate positive bars from negative ones.
     */
    private fun configureBarChart() {
        binding?.barChartLargeInflow?.run {
            setHighlightPerTapEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setScaleEnabled(false)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            legend.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.textColor = Color.LTGRAY

            xAxis.textSize = 13f
            xAxis.setLabelCount(5)
            xAxis.setCenterAxisLabels(true)
            // A granularity of 1 keeps one x step per bar index.
            xAxis.granularity = 1f
            xAxis.valueFormatter = ChartValueFormatter(ChartValueFormatter.TYPE_BAR_X_AXIS)

            axisLeft.setDrawLabels(false)
            axisLeft.spaceTop = 15f
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawZeroLine(true)
            axisLeft.zeroLineColor = ContextCompat.getColor(requireContext(), R.color.j)
            axisLeft.zeroLineWidth = 0.7f
            axisRight.isEnabled = false
        }
    }

    /**
     * Creates the shared pie data with an empty data set. Values and value lines are drawn outside
     * the slices, and the slice gap and selection shift are converted from dp.
     */
    private fun createPieData(): PieData {
        val pieData = PieData()
        val dataSet = PieDataSet(null, "")
        dataSet.sliceSpace = 1.dp.toFloat()
        dataSet.selectionShift = 4.dp.toFloat()
        dataSet.valueLinePart1OffsetPercentage = 60f
        dataSet.valueLinePart1Length = 0.4f
        dataSet.valueLinePart2Length = 0.3f

        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.a))
        dataSet.setValueLineColor(ContextCompat.getColor(requireContext(), R.color.c))

        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        pieData.dataSet = dataSet
        return pieData
    }

    private fun createZeroPieEntry(): PieEntry {
        // Any positive value fills the whole circle; 100 is used for the single placeholder slice.
        return PieEntry(100f, getString(R.string.a))
    }

    /**
     * Maps the checked interval button to the pie's centre text, using format arguments for the
     * minute and hour counts. An unknown id uses the same text as one day.
     */
    private fun getTimeIntervalLabel(): String {
        return when (binding?.viewMoneyFlowAnalysis?.rgTimeInterval?.checkedRadioButtonId) {
            R.id.tv_fifteen_minute -> getString(R.string.C, "15")
            R.id.tv_thirty_minute -> getString(R.string.C, "30")
            R.id.tv_one_hour -> getString(R.string.E)
            R.id.tv_two_hour -> getString(R.string.B, "2")
            R.id.tv_four_hour -> getString(R.string.B, "4")
            R.id.tv_one_day -> getString(R.string.D)
            else -> getString(R.string.D)
        }
    }

    /**
     * Adds the share entryValue/total computed by DecimalMath.divide2, with a drawable icon, and
     * skips zero values. Callers guarantee that total is non-zero.
     */
    private fun ArrayList<PieEntry>.addPieEntryIfNonZero(entryValue: String, total: String, key: String) {
        if (NumberParser.parseFloat(entryValue) == 0f) {
            return
        }
        add(PieEntry(DecimalMath.divide2(entryValue, total).toFloat(), key, androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.d)))
    }

    /**
     * Picks a colour by sign. For example, 2.5 gives increasingColor, -0.5 gives decreasingColor,
     * and exactly 0 gives a neutral colour resource.
     */
    private fun colorForVolume(volume: Float): Int {
        return if (volume > 0f) {
            flowColors!!.increasingColor
        } else if (volume < 0f) {
            flowColors!!.decreasingColor
        } else {
            ContextCompat.getColor(requireContext(), R.color.c)
        }
    }

    private fun colorForVolumeString(volume: String): Int {
        return colorForVolume(NumberParser.parseFloat(volume))
    }

    /**
     * Uses the same zero check as addPieEntryIfNonZero, so the colour indices stay aligned with
     * the slices.
     */
    private fun ArrayList<Int>.addColorIfNonZero(colorString: String, volume: String) {
        val value = NumberParser.parseFloat(volume)
        if (value == 0f) {
            return
        }
        add(parseColor(colorString))
    }

    /**
     * The dialog is only shown while a context is available.
     */
    private fun showExplainDialog() {
        val builder = ExplainDialogBuilder()
        builder.title(getString(R.string.z))
        builder.text(getString(R.string.A))
        context?.let { AlertDialogHelper.showAlert(it, builder) }
    }

    /**
     * Colours only the first occurrence of target within full. For example, full "A 12" with
     * target "12" colours the last two characters. If target is not found, the text is shown
     * without a span.
     */
    private fun setColoredText(tv: TextView?, full: String, target: String, color: Int) {
        if (tv != null) {
            val spannable = SpannableString(full)
            val index = full.indexOf(target)
            if (index >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), index, index + target.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            tv.text = spannable
        }
        tv?.movementMethod = LinkMovementMethod.getInstance()
    }
}
