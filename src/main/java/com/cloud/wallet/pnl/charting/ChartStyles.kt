/*
 * Extension functions give the bar, line and pie charts and their data sets one shared look. Fonts
 * and resource colors are loaded lazily from the chart's context. Axis and point labels go through
 * formatter lambdas that the caller supplies. All three chart stylers start the same 1750 ms
 * vertical animation with one easing. Date patterns depend on AppProfile.site, both for the
 * full-date pattern and for axis labels built by formatTimeAxis.
 */
package com.cloud.wallet.pnl.charting

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import b3.FontLoader
import com.cloud.lib.common.AppProfile
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.cloud.wallet.internal.R

/**
 * Every animateY call in this file uses this easing, so all charts ease in and out the same way.
 */
private val animationEasing: Easing.EasingFunction = Easing.EaseInOutQuad

/**
 * A top-level val is evaluated once, so a later change of site is not picked up; the TR site gets
 * day-first order and other sites get year-first.
 */
internal val fullDatePattern: String =
    if (AppProfile.site == AppProfile.Site.TR) "dd/MM/yyyy" else "yyyy-MM-dd"

/**
 * Pins the x range to minXValue..maxXValue and turns off zoom, the right axis, the legend and the
 * description, so only the left value axis and the bottom axis show.
 */
internal fun BarChart.styleBarChart(
    minXValue: Float,
    maxXValue: Float,
    xAisFormatter: (Float) -> String,
    yAxisFormatter: (Float) -> String,
) {
  // Fonts
  val font = lazy { FontLoader.getFont(context, R.font.regular) }
  // R color
  val axisColor = lazy { ContextCompat.getColor(context, R.color.chart_axis_text) }
  val gridColor = lazy { ContextCompat.getColor(context, R.color.chart_grid) }
  // Common
  setDrawGridBackground(false)
  description.isEnabled = false
  setScaleEnabled(false)
  setDrawBorders(false)
  // Legend
  legend.isEnabled = false
  axisRight.isEnabled = false
  // Animation
  animateY(1750, animationEasing)
  // Y axis
  axisLeft.also {
    it.isEnabled = true
    // Reading the lazy here loads the font on first use; the x axis below reuses the same loaded
    // value.
    it.typeface = font.getBarTypeface()
    it.textColor = axisColor.getBarAxisColor()
    it.gridColor = gridColor.getBarGridColor()
    // With force set to true the axis shows exactly four evenly spaced labels from its minimum to
    // its maximum, instead of rounded steps.
    it.setLabelCount(4, true)
    it.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
    it.setDrawAxisLine(false)
    it.setDrawGridLines(true)
    // The zero line marks where positive bars end and negative bars begin.
    it.setDrawZeroLine(true)
    it.valueFormatter = (object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String = yAxisFormatter.invoke(value)
    })
  }
  // X axis
  xAxis.also {
    // Explicit bounds stop the axis from fitting itself to the data, so empty days at either end
    // still take space.
    it.axisMinimum = minXValue
    it.axisMaximum = maxXValue
    it.setCenterAxisLabels(false)
    it.position = XAxis.XAxisPosition.BOTTOM
    it.setDrawAxisLine(false)
    it.setDrawGridLines(false)
    it.textColor = axisColor.getBarAxisColor()
    // This is called on the chart, not on the axis, even inside this block; it adds 10 dp of
    // padding below for the labels.
    setExtraBottomOffset(10f)
    // Two forced labels put one label at each end of the x range.
    it.setLabelCount(2, true)
    it.typeface = font.getBarTypeface()
    it.valueFormatter = (object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String = xAisFormatter.invoke(value)
    })
  }
}

/**
 * Resolves the lazy font; the helpers below do the same for the colors.
 */
private fun Lazy<Typeface>.getBarTypeface(): Typeface = this.value

private fun Lazy<Int>.getBarAxisColor(): Int = this.value

private fun Lazy<Int>.getBarGridColor(): Int = this.value

/**
 * Unlike the bar style, the x range is left to the data and the x axis can be turned off entirely.
 */
internal fun LineChart.styleLineChart(
    xAisFormatter: (Float) -> String,
    yAxisFormatter: (Float) -> String,
    xAxisEnabled: Boolean,
) {
  // Fonts
  val font = lazy { FontLoader.getFont(context, R.font.bold) }
  // R color
  val axisColor = lazy { ContextCompat.getColor(context, R.color.chart_axis_text) }
  val gridColor = lazy { ContextCompat.getColor(context, R.color.chart_grid) }
  // Common
  setDrawGridBackground(false)
  setNoDataTextColor(ContextCompat.getColor(context, R.color.chart_axis_text))
  description.isEnabled = false
  setDrawBorders(false)
  setScaleEnabled(false)
  // Legend
  legend.isEnabled = false
  axisRight.isEnabled = false
  // Animation
  animateY(1750, animationEasing)
  // Y axis
  axisLeft.also {
    it.isEnabled = true
    it.typeface = font.getLineTypeface()
    it.textColor = axisColor.getLineAxisColor()
    it.gridColor = gridColor.getLineGridColor()
    it.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
    it.setDrawAxisLine(false)
    it.setDrawGridLines(true)
    it.setDrawZeroLine(false)
    it.setLabelCount(4, true)
    // spaceTop and spaceBottom are percentages of the data range, so 100 adds one full range of
    // headroom on each side: a line from 0 to 50 gets an axis of roughly -50 to 100.
    it.spaceTop = 100f
    it.spaceBottom = 100f
    setExtraLeftOffset(10f)
    it.valueFormatter = (object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String = yAxisFormatter.invoke(value)
    })
  }
  // X axis
  xAxis.isEnabled = xAxisEnabled
  // When the axis is disabled these label settings are skipped, so the bottom offset and the
  // formatter keep whatever the chart already had.
  if (xAxisEnabled) {
    xAxis.also {
      it.position = XAxis.XAxisPosition.BOTTOM
      it.setDrawAxisLine(false)
      it.setDrawGridLines(false)
      it.textColor = axisColor.getLineAxisColor()
      it.yOffset = 10f
      it.setLabelCount(2, true)
      // Keeps the first and last labels from being cut off at the chart edges.
      it.setAvoidFirstLastClipping(true)
      it.xOffset = 10f
      setExtraBottomOffset(10f)
      it.typeface = font.getLineTypeface()
      it.valueFormatter = (object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = xAisFormatter.invoke(value)
      })
    }
  }
}

private fun Lazy<Typeface>.getLineTypeface(): Typeface = this.value

private fun Lazy<Int>.getLineAxisColor(): Int = this.value

private fun Lazy<Int>.getLineGridColor(): Int = this.value

/**
 * Returns the same set so calls can chain; fill and lineColor are resolved color ints, not
 * resource ids.
 */
internal fun LineDataSet.styleLineDataSet(
    context: Context,
    fill: Int,
    lineColor: Int,
    drawFill: Boolean = true,
    drawCircles: Boolean = true,
    drawValues: Boolean = false,
    customValueFormatter: ((Float, Int) -> String?)? = null,
): LineDataSet {
  // Fonts
  val font = lazy { FontLoader.getFont(context, R.font.bold) }
  // R color
  val valueColor = lazy { ContextCompat.getColor(context, R.color.chart_value_text) }
  this.setDrawCircles(drawCircles)
  this.setCircleColor(lineColor)
  this.setCircleHoleColor(ContextCompat.getColor(context, R.color.chart_background))
  // The hole radius is smaller than the circle radius, which leaves a 1.2 ring in the line color
  // around a background-colored center.
  this.circleHoleRadius = 2.3f
  this.circleRadius = 3.5f
  this.setDrawFilled(drawFill)
  this.setDrawValues(drawValues)
  this.setValueTextColor(valueColor.getDataSetValueColor())
  this.valueTypeface = font.getDataSetTypeface()
  this.valueTextSize = 10f
  this.valueFormatter = (object : ValueFormatter() {
    // Point labels call customValueFormatter with the entry's y and its data when that data is an
    // Int. A missing entry or non-Int data becomes 0, and a null formatter or a null result gives
    // an empty label.
    override fun getPointLabel(entry: Entry?): String = customValueFormatter?.invoke(
        entry?.y ?: 0f,
        (entry?.data as? Int) ?: 0
    ).orEmpty()
  })
  this.fillColor = fill
  // Alpha uses a 0 to 255 scale, so 30 makes the fill about 12 percent opaque.
  this.fillAlpha = 30
  this.lineWidth = 2f
  this.color = lineColor
  // Cubic bezier smooths the line between points, so the curve can overshoot between neighboring
  // values.
  this.mode = LineDataSet.Mode.CUBIC_BEZIER
  return this
}

private fun Lazy<Typeface>.getDataSetTypeface(): Typeface = this.value

private fun Lazy<Int>.getDataSetValueColor(): Int = this.value

/**
 * Styles the pie as a ring with its hole at 70 percent of the radius and percent values turned on;
 * the legend is set up here but left disabled.
 */
internal fun PieChart.stylePieChart() {
  val font = lazy { FontLoader.getFont(context, R.font.regular) }
  setEntryLabelTypeface(font.getPieTypeface())
  setNoDataTextTypeface(font.getPieTypeface())
  setCenterTextTypeface(font.getPieTypeface())
  setEntryLabelColor(ContextCompat.getColor(context, R.color.chart_label))
  setNoDataTextColor(ContextCompat.getColor(context, R.color.chart_axis_text))
  setEntryLabelTypeface(font.getPieTypeface())
  setDrawEntryLabels(true)
  setEntryLabelTextSize(12f)
  legend.apply {
    this.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
    this.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
    this.orientation = Legend.LegendOrientation.VERTICAL
    this.setDrawInside(false)
    this.typeface = font.getPieTypeface()
    this.textColor = ContextCompat.getColor(context, R.color.chart_axis_text)
    this.xOffset = 16f
    // This is set last, so the legend options above only take effect if a caller enables the
    // legend again.
    this.isEnabled = false
  }
  // Replaces the default renderer with GuardedPieChartRenderer, built from this chart's own
  // animator and view port handler.
  renderer = GuardedPieChartRenderer(this, animator, viewPortHandler)
  // Slice values become percentages of the total instead of raw amounts.
  setUsePercentValues(true)
  setHoleColor(ContextCompat.getColor(context, R.color.chart_background))
  setDrawHoleEnabled(true)
  setHoleRadius(70f)
  description.isEnabled = false
  setTransparentCircleRadius(15f)
  setRotationAngle(0f)
  animateY(
      1750,
      animationEasing
  )
  // This call overrides the earlier setDrawEntryLabels(true), so slice labels stay hidden.
  setDrawEntryLabels(false)
}

private fun Lazy<Typeface>.getPieTypeface(): Typeface = this.value

/**
 * Sets only the value typeface, which applies to every data set in the pie data.
 */
internal fun PieData.stylePieData(context: Context) {
  val font = lazy { FontLoader.getFont(context, R.font.regular) }
  setValueTypeface(font.getPieDataTypeface())
}

private fun Lazy<Typeface>.getPieDataTypeface(): Typeface = this.value

/**
 * Truncates the float to a Long, converts it to milliseconds with timeUnit, and formats it in the
 * default locale and time zone. For example, with TimeUnit.DAYS the value 2f becomes 172800000 ms.
 */
internal fun Float.formatTimeAxis(
    pattern: String = DATE_PATTERN_DEFAULT,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
): String = SimpleDateFormat(
    if (pattern == DATE_PATTERN_DEFAULT) {
      // Only the default pattern changes by site: TR gets day-first dd/MM and other sites keep
      // MM-dd; any explicit pattern is used as given.
      if (AppProfile.site == AppProfile.Site.TR) "dd/MM" else DATE_PATTERN_DEFAULT
    } else {
      pattern
    },
    Locale.getDefault()
).format(timeUnit.toMillis(this.toLong())).toString()

// Private
private const val DATE_PATTERN_DEFAULT = "MM-dd"
