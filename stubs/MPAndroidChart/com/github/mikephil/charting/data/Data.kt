// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): entries,
// data sets and chart data, holding what the app's charts set on them.
package com.github.mikephil.charting.data

import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var data: Any? = null) {
    var icon: Drawable? = null
}

class BarEntry(x: Float, y: Float) : Entry(x, y)

class PieEntry @JvmOverloads constructor(value: Float, val label: String?, icon: Drawable? = null) : Entry(0f, value) {
    init {
        this.icon = icon
    }

    val value: Float get() = y
}

abstract class DataSet<T : Entry>(values: List<T>?, var label: String) : IDataSet {
    /**
     * The given list is copied here, so later changes to the caller's list go unseen, while the
     * library's DataSet keeps the list it is given.
     */
    var values: MutableList<T> = values?.toMutableList() ?: ArrayList()
    var colors: MutableList<Int> = mutableListOf(0xFF8CEAFF.toInt())
    var valueTextColors: MutableList<Int> = mutableListOf(0xFF000000.toInt())
        private set
    var valueTypeface: Typeface? = null
    var valueTextSize: Float = 17f
    var valueFormatter: ValueFormatter? = null
    var highLightColor: Int = 0xFFBBBBBB.toInt()
    var form: Legend.LegendForm = Legend.LegendForm.DEFAULT
    var isDrawValuesEnabled = true
        private set
    var isDrawIconsEnabled = true
        private set

    var color: Int
        get() = colors.first()
        set(value) {
            colors = mutableListOf(value)
        }

    fun resetColors() {
        colors = ArrayList()
    }

    fun addColor(value: Int) {
        colors.add(value)
    }

    fun setValueTextColors(colors: List<Int>) {
        valueTextColors = colors.toMutableList()
    }

    fun setValueTextColor(color: Int) {
        valueTextColors = mutableListOf(color)
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun setDrawIcons(enabled: Boolean) {
        isDrawIconsEnabled = enabled
    }

    fun getEntryCount(): Int = values.size

    /** The values' y range, read again after the values changed. */
    var yMin = 0f
        private set
    var yMax = 0f
        private set

    /**
     * Only the y range is worked out here, and an empty list gives 0 for both bounds. The library
     * also computes the x range and leaves the bounds unchanged for an empty list. It already runs
     * this in its constructor, whereas here yMin and yMax stay 0 until this is called.
     */
    fun notifyDataSetChanged() {
        yMin = values.minOfOrNull { it.y } ?: 0f
        yMax = values.maxOfOrNull { it.y } ?: 0f
    }
}

class BarDataSet(values: List<BarEntry>?, label: String) : DataSet<BarEntry>(values, label) {
    var highLightAlpha: Int = 120
}

class LineDataSet(values: List<Entry>?, label: String) : DataSet<Entry>(values, label), ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
    var lineWidth = 2.5f
    var circleRadius = 8f
    var circleHoleRadius = 4f
    var fillColor = 0xFF8CEAFF.toInt()
    var fillAlpha = 85
    var circleColors: MutableList<Int> = mutableListOf(0xFF8CEAFF.toInt())
        private set
    var circleHoleColor = 0xFFFFFFFF.toInt()
        private set

    fun setCircleColor(color: Int) {
        circleColors = mutableListOf(color)
    }

    fun setCircleHoleColor(color: Int) {
        circleHoleColor = color
    }
    var formLineWidth = 0f
    var formLineDashEffect: DashPathEffect? = null
    var formSize = 8f
    var fillDrawable: Drawable? = null
    @set:JvmName("setFillFormatterValue")
    var fillFormatter: IFillFormatter? = null
    var isDrawCirclesEnabled = true
        private set
    var isDrawCircleHoleEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    var highlightDashPathEffect: DashPathEffect? = null
        private set

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        isDrawCircleHoleEnabled = enabled
    }

    fun setFillFormatter(formatter: IFillFormatter) {
        fillFormatter = formatter
    }

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }

    fun enableDashedHighlightLine(lineLength: Float, spaceLength: Float, phase: Float) {
        highlightDashPathEffect = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }
}

class PieDataSet(values: List<PieEntry>?, label: String) : DataSet<PieEntry>(values, label) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    var sliceSpace = 0f
    var selectionShift = 18f
    var valueLinePart1OffsetPercentage = 75f
    var valueLinePart1Length = 0.3f
    var valueLinePart2Length = 0.4f
    var valueLineColor = 0xFF000000.toInt()
        private set
    var yValuePosition = ValuePosition.INSIDE_SLICE
    var xValuePosition = ValuePosition.INSIDE_SLICE

    fun setValueLineColor(color: Int) {
        valueLineColor = color
    }
}

/** A chart's data sets; the value settings apply to each of them. */
abstract class ChartData<T : IDataSet>(sets: List<T>) {
    open val dataSets: MutableList<T> = sets.toMutableList()

    val dataSetCount: Int get() = dataSets.size

    fun getDataSetByIndex(index: Int): T? = dataSets.getOrNull(index)

    fun notifyDataChanged() {
        dataSets.forEach { (it as? DataSet<*>)?.notifyDataSetChanged() }
    }

    fun setValueTextSize(size: Float) = dataSets.forEach { (it as? DataSet<*>)?.valueTextSize = size }

    fun setValueFormatter(formatter: ValueFormatter) = dataSets.forEach { (it as? DataSet<*>)?.valueFormatter = formatter }

    fun setValueTextColor(color: Int) = dataSets.forEach { (it as? DataSet<*>)?.setValueTextColor(color) }

    fun setValueTypeface(typeface: Typeface?) = dataSets.forEach { (it as? DataSet<*>)?.valueTypeface = typeface }
}

class LineData(sets: List<ILineDataSet>) : ChartData<ILineDataSet>(sets)

class BarData(vararg sets: BarDataSet) : ChartData<BarDataSet>(sets.toList()) {
    var barWidth = 0.85f
        private set

    fun setBarWidth(width: Float) {
        barWidth = width
    }
}

class PieData() : ChartData<PieDataSet>(emptyList()) {
    constructor(dataSet: PieDataSet) : this() {
        this.dataSet = dataSet
    }

    /** A pie holds one data set. */
    var dataSet: PieDataSet?
        get() = dataSets.firstOrNull()
        set(value) {
            dataSets.clear()
            if (value != null) dataSets.add(value)
        }
}
