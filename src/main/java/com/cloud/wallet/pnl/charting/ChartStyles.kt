package com.cloud.wallet.pnl.charting

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import b3.h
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
import pf.i_2
import qf.e
import com.cloud.wallet.internal.R

private val animationEasing: nf.b.c0 = nf.b.d

/**
 * The TR site shows dates with the day first; every other site uses the ISO-style year-first
 * order.
 */
internal val fullDatePattern: String =
    if (AppProfile.site == AppProfile.Site.TR) "dd/MM/yyyy" else "yyyy-MM-dd"

internal fun BarChart.styleBarChart(
    minXValue: Float,
    maxXValue: Float,
    xAisFormatter: (Float) -> String,
    yAxisFormatter: (Float) -> String,
) {
  // Fonts
  val font = lazy { h.h(context, R.font.regular) }
  // R color
  val axisColor = lazy { ContextCompat.getColor(context, R.color.chart_axis_text) }
  val gridColor = lazy { ContextCompat.getColor(context, R.color.chart_grid) }
  // Common
  setDrawGridBackground(false)
  description.g(false)
  // Scaling is off, so users cannot zoom.
  setScaleEnabled(false)
  setDrawBorders(false)
  // Legend
  legend.g(false)
  axisRight.g(false)
  // Animation
  f(1750, animationEasing)
  // Y axis
  axisLeft.also {
    it.g(true)
    it.j(font.getBarTypeface())
    it.h(axisColor.getBarAxisColor())
    it.R(gridColor.getBarGridColor())
    it.T(4, true)
    it.n0(i_2.b.OUTSIDE_CHART)
    it.N(false)
    it.O(true)
    it.m0(true)
    it.W(object : e() {
      override fun f(value: Float): String = yAxisFormatter.invoke(value)
    })
  }
  // X axis
  xAxis.also {
    // The x range is fixed by the caller, so bars outside minXValue..maxXValue are not shown.
    it.L(minXValue)
    it.K(maxXValue)
    it.M(false)
    it.b0(pf.h.a_2.BOTTOM)
    it.N(false)
    it.O(false)
    it.h(axisColor.getBarAxisColor())
    setExtraBottomOffset(10f)
    it.T(2, true)
    it.j(font.getBarTypeface())
    it.W(object : e() {
      override fun f(value: Float): String = xAisFormatter.invoke(value)
    })
  }
}

private fun Lazy<Typeface>.getBarTypeface(): Typeface = this.value

private fun Lazy<Int>.getBarAxisColor(): Int = this.value

private fun Lazy<Int>.getBarGridColor(): Int = this.value

internal fun LineChart.styleLineChart(
    xAisFormatter: (Float) -> String,
    yAxisFormatter: (Float) -> String,
    xAxisEnabled: Boolean,
) {
  // Fonts
  val font = lazy { h.h(context, R.font.bold) }
  // R color
  val axisColor = lazy { ContextCompat.getColor(context, R.color.chart_axis_text) }
  val gridColor = lazy { ContextCompat.getColor(context, R.color.chart_grid) }
  // Common
  setDrawGridBackground(false)
  setNoDataTextColor(ContextCompat.getColor(context, R.color.chart_axis_text))
  description.g(false)
  setDrawBorders(false)
  setScaleEnabled(false)
  // Legend
  legend.g(false)
  axisRight.g(false)
  // Animation
  f(1750, animationEasing)
  // Y axis
  axisLeft.also {
    it.g(true)
    it.j(font.getLineTypeface())
    it.h(axisColor.getLineAxisColor())
    it.R(gridColor.getLineGridColor())
    it.n0(i_2.b.OUTSIDE_CHART)
    it.N(false)
    it.O(true)
    // This differs from the bar chart, where the same setter is passed true.
    it.m0(false)
    it.T(4, true)
    // Both values are 100f; what they control depends on the chart axis API.
    it.p0(100f)
    it.o0(100f)
    // Adds room on the left so labels drawn outside the chart are not clipped.
    setExtraLeftOffset(10f)
    it.W(object : e() {
      override fun f(value: Float): String = yAxisFormatter.invoke(value)
    })
  }
  // X axis
  xAxis.g(xAxisEnabled)
  if (xAxisEnabled) {
    xAxis.also {
      it.b0(pf.h.a_2.BOTTOM)
      it.N(false)
      it.O(false)
      it.h(axisColor.getLineAxisColor())
      it.l(10f)
      it.T(2, true)
      it.a0(true)
      it.k(10f)
      setExtraBottomOffset(10f)
      it.j(font.getLineTypeface())
      it.W(object : e() {
        override fun f(value: Float): String = xAisFormatter.invoke(value)
      })
    }
  }
}

private fun Lazy<Typeface>.getLineTypeface(): Typeface = this.value

private fun Lazy<Int>.getLineAxisColor(): Int = this.value

private fun Lazy<Int>.getLineGridColor(): Int = this.value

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
  val font = lazy { h.h(context, R.font.bold) }
  // R color
  val valueColor = lazy { ContextCompat.getColor(context, R.color.chart_value_text) }
  this.setDrawCircles(drawCircles)
  this.setCircleColor(lineColor)
  this.setCircleHoleColor(ContextCompat.getColor(context, R.color.chart_background))
  this.circleHoleRadius = 2.3f
  this.circleRadius = 3.5f
  this.setDrawFilled(drawFill)
  this.setDrawValues(drawValues)
  this.valueTextColor = valueColor.getDataSetValueColor()
  this.valueTypeface = font.getDataSetTypeface()
  this.valueTextSize = 10f
  // When no custom formatter is given, or it returns null, the label is an empty string. A missing
  // entry passes y as 0, and data that is not an Int is passed as 0.
  this.valueFormatter = (object : e() {
    override fun i(entry: Entry?): String = customValueFormatter?.invoke(
        entry?.y ?: 0f,
        (entry?.data as? Int) ?: 0
    ).orEmpty()
  })
  this.fillColor = fill
  // A fill alpha of 30 out of 255 is about 12% opacity, so the fill stays faint under the line.
  this.fillAlpha = 30
  this.lineWidth = 2f
  this.color = lineColor
  this.mode = LineDataSet.Mode.CUBIC_BEZIER
  return this
}

private fun Lazy<Typeface>.getDataSetTypeface(): Typeface = this.value

private fun Lazy<Int>.getDataSetValueColor(): Int = this.value

internal fun PieChart.stylePieChart() {
  val font = lazy { h.h(context, R.font.regular) }
  setEntryLabelTypeface(font.getPieTypeface())
  setNoDataTextTypeface(font.getPieTypeface())
  setCenterTextTypeface(font.getPieTypeface())
  setEntryLabelColor(ContextCompat.getColor(context, R.color.chart_label))
  setNoDataTextColor(ContextCompat.getColor(context, R.color.chart_axis_text))
  setEntryLabelTypeface(font.getPieTypeface())
  // Entry labels are turned on here but turned off again at the end of this function; the final
  // call wins.
  setDrawEntryLabels(true)
  setEntryLabelTextSize(12f)
  legend.apply {
    this.O(pf.e.f.CENTER)
    this.L(pf.e.d.RIGHT)
    this.N(pf.e.e_2.VERTICAL)
    this.J(false)
    this.j(font.getPieTypeface())
    this.h(ContextCompat.getColor(context, R.color.chart_axis_text))
    this.k(16f)
    this.g(false)
  }
  // Replaces the default renderer with GuardedPieChartRenderer, which is built from this chart's
  // own animator and viewport handler.
  renderer = GuardedPieChartRenderer(this, animator, viewPortHandler)
  // Slices are given as percentages of the total, which PercentValueFormatter then scales by 100
  // for display.
  setUsePercentValues(true)
  setHoleColor(ContextCompat.getColor(context, R.color.chart_background))
  setDrawHoleEnabled(true)
  setHoleRadius(70f)
  description.g(false)
  setTransparentCircleRadius(15f)
  setRotationAngle(0f)
  f(
      1750,
      animationEasing
  )
  setDrawEntryLabels(false)
}

private fun Lazy<Typeface>.getPieTypeface(): Typeface = this.value

internal fun PieData.stylePieData(context: Context) {
  val font = lazy { h.h(context, R.font.regular) }
  setValueTypeface(font.getPieDataTypeface())
}

private fun Lazy<Typeface>.getPieDataTypeface(): Typeface = this.value

internal fun Float.formatTimeAxis(
    pattern: String = DATE_PATTERN_DEFAULT,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
): String = SimpleDateFormat(
    if (pattern == DATE_PATTERN_DEFAULT) {
      // Only the default pattern is localized per site; any explicit pattern is used exactly as
      // given.
      if (AppProfile.site == AppProfile.Site.TR) "dd/MM" else DATE_PATTERN_DEFAULT
    } else {
      pattern
    },
    Locale.getDefault()
).format(timeUnit.toMillis(this.toLong())).toString()

// Private
private const val DATE_PATTERN_DEFAULT = "MM-dd"
