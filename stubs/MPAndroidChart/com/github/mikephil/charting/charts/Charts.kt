// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the chart
// views hold their data, components and settings as the app sets them; they draw no chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

abstract class BarLineChartBase<T : ChartData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Chart<T>(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isDoubleTapToZoomEnabled = true
        private set
    var isPinchZoomEnabled = false
        private set
    var isScaleEnabled = true
        private set
    var isDrawBordersEnabled = false
        private set
    var isDrawGridBackgroundEnabled = false
        private set

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        isDoubleTapToZoomEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    fun setDrawBorders(enabled: Boolean) {
        isDrawBordersEnabled = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        isDrawGridBackgroundEnabled = enabled
    }
}

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarLineChartBase<LineData>(context, attrs), LineDataProvider

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarLineChartBase<BarData>(context, attrs) {
    var isDrawBarShadowEnabled = false
        private set
    var isDrawValueAboveBarEnabled = true
        private set

    fun setDrawBarShadow(enabled: Boolean) {
        isDrawBarShadowEnabled = enabled
    }

    fun setDrawValueAboveBar(enabled: Boolean) {
        isDrawValueAboveBarEnabled = enabled
    }
}

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chart<PieData>(context, attrs) {
    var centerText: CharSequence = ""
    var isUsePercentValuesEnabled = false
        private set
    var isDrawCenterTextEnabled = true
        private set
    var isDrawEntryLabelsEnabled = true
        private set
    var isDrawHoleEnabled = true
        private set
    var isRotationEnabled = true
        private set
    var centerTextColor = 0xFF000000.toInt()
        private set
    var centerTextSize = 12f
        private set
    var centerTextTypeface: Typeface? = null
        private set
    var entryLabelTextSize = 13f
        private set
    var entryLabelColor = 0xFFFFFFFF.toInt()
        private set
    var entryLabelTypeface: Typeface? = null
        private set
    var holeColor = 0xFFFFFFFF.toInt()
        private set
    var holeRadius = 50f
        private set
    var transparentCircleRadius = 55f
        private set
    var transparentCircleAlpha = 100
        private set
    var rotationAngle = 270f
        private set

    fun setUsePercentValues(enabled: Boolean) { isUsePercentValuesEnabled = enabled }
    fun setDrawCenterText(enabled: Boolean) { isDrawCenterTextEnabled = enabled }
    fun setDrawEntryLabels(enabled: Boolean) { isDrawEntryLabelsEnabled = enabled }
    fun setDrawHoleEnabled(enabled: Boolean) { isDrawHoleEnabled = enabled }
    fun setRotationEnabled(enabled: Boolean) { isRotationEnabled = enabled }
    fun setCenterTextColor(color: Int) { centerTextColor = color }
    /**
     * The library converts this size, like the entry label size, from dp to pixels; this stub
     * stores the number as given.
     */
    fun setCenterTextSize(size: Float) { centerTextSize = size }
    fun setCenterTextTypeface(typeface: Typeface?) { centerTextTypeface = typeface }
    fun setEntryLabelTextSize(size: Float) { entryLabelTextSize = size }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }
    fun setEntryLabelTypeface(typeface: Typeface?) { entryLabelTypeface = typeface }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setHoleRadius(percent: Float) { holeRadius = percent }
    fun setTransparentCircleRadius(percent: Float) { transparentCircleRadius = percent }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setRotationAngle(angle: Float) { rotationAngle = angle }
}
