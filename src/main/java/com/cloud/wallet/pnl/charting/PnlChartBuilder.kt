/*
 * Turns wallet profit-and-loss data into chart data. Daily amounts become one bar per day. Inflow
 * and outflow records become three bar sets. Asset allocations become pie slices with palette
 * colors that cycle. Each bar builder turns millisecond dates into whole-day x values and picks
 * the positive or negative color from WalletPnlFormatter by sign, and each builder loads its font
 * lazily from the given context. Bar widths, value fonts and colors are set here; axes and the
 * chart's own look are not.
 */
package com.cloud.wallet.pnl.charting

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.wallet.WalletPnlFormatter
import b3.FontLoader
import com.cloud.wallet.internal.R
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.wallet.api.dto.pnl.AssetAllocation
import com.cloud.wallet.pnl.data.AmountAndDatePair
import com.cloud.wallet.pnl.data.PnlFlowItem
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.formatter.ValueFormatter

internal object PnlChartBuilder {

  /**
   * Bars are sorted by day, and colors are collected in the same loop, so color i belongs to bar
   * i; an amount of zero counts as positive.
   */
  fun buildDailyBarData(
      context: Context,
      data: List<AmountAndDatePair>,
  ): BarData {
    // Fonts
    val font = lazy { FontLoader.getFont(context, R.font.regular) }
    // List
    val entries = ArrayList<BarEntry>()
    val colors = ArrayList<Int>()
    // Iterate data
    for (d in data.sortedBy { TimeUnit.MILLISECONDS.toDays((it.date * 1).toLong()) }) {
      // x is the number of whole days since the epoch, truncated: 172800000 ms and 259199999 ms
      // both give day 2.
      val daysDiff = TimeUnit.MILLISECONDS.toDays((d.date * 1).toLong()).toInt()
      entries.add(BarEntry(daysDiff.toFloat(), d.amount.toFloat()))
      // Bind color
      if (d.amount >= 0) {
        colors.add(context.getColorRes(WalletPnlFormatter.positiveColor))
      } else {
        colors.add(context.getColorRes(WalletPnlFormatter.negativeColor))
      }
    }
    // Sort by date
    val sortedEntries = entries.sortedWith(BarEntryXComparator())
    // Set
    val set = BarDataSet(sortedEntries, "Bar Data")
    // Colors were added in date order, the same order the sorted entries keep, so each color
    // matches its bar.
    set.colors = colors
    set.setDrawValues(false)
    set.valueTypeface = resolveRegularTypeface(font)
    set.setDrawIcons(false)
    // Data
    val data = BarData(set)
    data.setValueTextSize(10f)
    data.setValueTypeface(resolveRegularTypeface(font))
    return data
  }

  /**
   * Each record gives three bars at the same day x: inflow above the axis, outflow below it, and
   * the net colored by its sign. Input order is kept.
   */
  fun buildFlowBarData(
      context: Context,
      data: List<PnlFlowItem>,
  ): BarData {
    // Fonts
    val font = lazy { FontLoader.getFont(context, R.font.regular) }
    // List
    val inflowEntries = ArrayList<BarEntry>()
    val inflowColors = ArrayList<Int>()
    val outflowEntries = ArrayList<BarEntry>()
    val outflowColors = ArrayList<Int>()
    val netflowEntries = ArrayList<BarEntry>()
    val netflowColors = ArrayList<Int>()
    // Iterate data
    for (d in data) {
      val daysDiff = TimeUnit.MILLISECONDS.toDays((d.date * 1).toLong()).toFloat()
      // An amount string that fails to parse counts as 0.
      val inflow = d.inflow.toDoubleOrNull() ?: 0.0
      inflowEntries.add(BarEntry(daysDiff, inflow.toFloat()))
      inflowColors.add(context.getColorRes(WalletPnlFormatter.positiveColor))
      val outflow = d.outflow.toDoubleOrNull() ?: 0.0
      // Negated so outflow draws below the axis: inflow 5 and outflow 3 give bars at 5 and -3, and
      // a net bar of 2 in the positive color.
      outflowEntries.add(BarEntry(daysDiff, -outflow.toFloat()))
      outflowColors.add(context.getColorRes(WalletPnlFormatter.negativeColor))
      val netflow = inflow - outflow
      netflowEntries.add(BarEntry(daysDiff, netflow.toFloat()))
      // Bind netflow color
      if (netflow >= 0) {
        netflowColors.add(context.getColorRes(WalletPnlFormatter.positiveColor))
      } else {
        netflowColors.add(context.getColorRes(WalletPnlFormatter.negativeColor))
      }
    }
    // Inflow Set
    val inflowSet = BarDataSet(inflowEntries, "Inflow Bar Data")
    inflowSet.colors = inflowColors
    inflowSet.setDrawValues(false)
    inflowSet.valueTypeface = resolveMediumTypeface(font)
    inflowSet.setDrawIcons(false)
    // Outflow Set
    val outflowSet = BarDataSet(outflowEntries, "Outflow Bar Data")
    outflowSet.colors = outflowColors
    outflowSet.setDrawValues(false)
    outflowSet.valueTypeface = resolveMediumTypeface(font)
    outflowSet.setDrawIcons(false)
    // Netflow Set
    val netflowSet = BarDataSet(netflowEntries, "Netflow Bar Data")
    netflowSet.colors = netflowColors
    netflowSet.setDrawValues(false)
    netflowSet.valueTypeface = resolveMediumTypeface(font)
    netflowSet.setDrawIcons(false)
    // Data
    val data = BarData(inflowSet, outflowSet, netflowSet)
    data.setValueTextSize(10f)
    data.setValueTypeface(resolveMediumTypeface(font))
    // Each bar is a quarter of one x unit, which is one day, so a day's three bars together fill
    // 0.75 of it.
    data.setBarWidth(0.25f)
    return data
  }

  /**
   * Makes one slice per allocation, labeled by asset; the set wraps the entries list, and addColor
   * adds one color per slice so colors stay aligned with entries.
   */
  fun buildAllocationPieDataSet(
      context: Context,
      data: List<AssetAllocation>,
      title: String,
  ): PieDataSet {
    val entries = ArrayList<PieEntry>()
    val set = PieDataSet(entries, title)
    // Clears the set's default color so that the first color added belongs to the first slice.
    set.resetColors()
    data.forEach { item ->
      val amount = item.amount.toFloatOrNull() ?: 0f
      entries.add(PieEntry(amount, item.asset))
      // Palette wraps back to the first color past its end
      val index = entries.size - 1
      // The palette cycles, so the seventh entry takes the first color, the eighth the second,
      // and so on.
      val colorId = chartColors[index % chartColors.size]
      val color = context.getColorRes(colorId)
      set.addColor(color)
    }
    // Font
    val font = lazy { FontLoader.getFont(context, R.font.bold) }
    // Apply
    set.valueTextSize = 16f
    set.valueTypeface = resolveBoldTypeface(font)
    set.sliceSpace = 1f
    // Values would go through formatPercent, but drawing values is switched off just below.
    set.valueFormatter = PercentValueFormatter()
    set.form = Legend.LegendForm.CIRCLE
    set.setDrawValues(false)
    set.setValueTextColor(ContextCompat.getColor(context, R.color.chart_label))
    // Return
    return set
  }

  private fun formatPercent(value: Double): String {
    // Passes the value to NumberUtils.multiply with a factor of 100, scale 2 and floor rounding,
    // then appends a percent sign.
    return NumberUtils.multiply(value.toString(), "100", 2, RoundingMode.FLOOR).toPlainString() + "%"
  }

  private fun resolveRegularTypeface(font: Lazy<Typeface>): Typeface = font.value

  private fun resolveMediumTypeface(font: Lazy<Typeface>): Typeface = font.value

  private fun resolveBoldTypeface(font: Lazy<Typeface>): Typeface = font.value

  /**
   * Six palette color resource ids; buildAllocationPieDataSet indexes them modulo this count.
   */
  val chartColors: Array<Int> = arrayOf(
      R.color.chart_palette_1,
      R.color.chart_palette_2,
      R.color.chart_palette_3,
      R.color.chart_palette_4,
      R.color.chart_palette_5,
      R.color.chart_palette_6,
  )

  private class PercentValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = formatPercent(value.toDouble())
  }

  /**
   * Orders bars by ascending x, which is the day number.
   */
  private class BarEntryXComparator : Comparator<BarEntry> {
    override fun compare(
        p0: BarEntry,
        p1: BarEntry,
    ): Int {
      return compareValues(p0.x, p1.x)
    }
  }

}
