// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the chart
// components (description, legend, axes, marker), holding what the app's charts set on them.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

abstract class ComponentBase {
    var isEnabled = true
    var textColor = 0xFF000000.toInt()
    /**
     * These values are stored exactly as set, whereas the library's setters clamp the text size to
     * 6..24 and convert it and the x and y offsets from dp to pixels.
     */
    var textSize = 10f
    var typeface: Typeface? = null
    var xOffset = 5f
    var yOffset = 5f
}

class Description : ComponentBase() {
    var text = "Description Label"
}

class Legend : ComponentBase() {
    enum class LegendOrientation { HORIZONTAL, VERTICAL }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    var orientation = LegendOrientation.HORIZONTAL
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var isWordWrapEnabled = false
    var maxSizePercent = 0.95f
    var xEntrySpace = 6f
    var isDrawInsideEnabled = false
        private set

    fun setDrawInside(inside: Boolean) {
        isDrawInsideEnabled = inside
    }
}

abstract class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
    var axisLineColor = 0xFF808080.toInt()
    var gridColor = 0xFF808080.toInt()
    var granularity = 1f
    var labelCount = 6
        private set
    var isForceLabelsEnabled = false
        private set
    var isCenterAxisLabelsEnabled = false
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    var isAxisMaxCustom = false
        private set

    /** The fixed maximum once set; else the data's (a chart's data sets its range). */
    var axisMaximum = 0f
        set(value) {
            field = value
            isAxisMaxCustom = true
        }
    /**
     * Setting the minimum raises no custom flag here, unlike the maximum above and unlike the
     * library, whose setter also marks the minimum as custom.
     */
    var axisMinimum = 0f

    fun resetAxisMaximum() {
        isAxisMaxCustom = false
    }

    @JvmOverloads
    fun setLabelCount(count: Int, force: Boolean = false) {
        // The count is kept as given, while the library clamps it to 2..25.
        labelCount = count
        isForceLabelsEnabled = force
    }

    fun setCenterAxisLabels(enabled: Boolean) {
        isCenterAxisLabelsEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
    var isAvoidFirstLastClippingEnabled = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClippingEnabled = enabled
    }
}

class YAxis : AxisBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var position = YAxisLabelPosition.OUTSIDE_CHART
    var spaceTop = 10f
    var spaceBottom = 10f
    var zeroLineColor = 0xFF808080.toInt()
    var zeroLineWidth = 1f
    var isDrawZeroLineEnabled = false
        private set

    fun setDrawZeroLine(enabled: Boolean) {
        isDrawZeroLineEnabled = enabled
    }
}

/** A view shown over a selected value: the layout given, refreshed with the entry. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    var chartView: Chart<*>? = null
        private set

    fun setChartView(chart: Chart<*>?) {
        chartView = chart
    }

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    open fun refreshContent(e: Entry, highlight: Highlight?) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
