// Stand-in for MPAndroidChart (not served by the registry): the renderers that draw a chart's data;
// here they draw nothing.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class DataRenderer(
    @JvmField protected var mAnimator: ChartAnimator?,
    @JvmField protected var mViewPortHandler: ViewPortHandler?,
) {
    abstract fun drawData(c: Canvas)
}

open class PieChartRenderer(chart: PieChart?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    DataRenderer(animator, viewPortHandler) {
    @JvmField
    protected var mChart: PieChart? = chart

    override fun drawData(c: Canvas) {}
}
