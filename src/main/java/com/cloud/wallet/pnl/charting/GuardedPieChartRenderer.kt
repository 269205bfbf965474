/*
 * Only lets the charting library's pie renderer draw when the chart reference is present, passing
 * the chart, animator and view port straight to the parent.
 */
package com.cloud.wallet.pnl.charting

import android.graphics.Canvas

import com.github.mikephil.charting.charts.PieChart

import com.github.mikephil.charting.animation.ChartAnimator

import com.github.mikephil.charting.renderer.PieChartRenderer

import com.github.mikephil.charting.utils.ViewPortHandler

internal class GuardedPieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : PieChartRenderer(chart, animator, viewPortHandler) {

    // Skips drawing until the renderer's backing state has been set up.
    override fun drawData(c: Canvas) {
        // When mChart is null, nothing is drawn on this pass and no error is raised.
        if (mChart != null) {
            super.drawData(c)
        }
    }
}
