package com.cloud.wallet.pnl.charting

import android.graphics.Canvas

import com.github.mikephil.charting.charts.PieChart

import nf.a_2

import vf.m

import xf.j

/**
 * Subclass of m that wraps the base draw call in a null guard; constructor arguments pass straight
 * through to m.
 */
internal class GuardedPieChartRenderer(
    chart: PieChart,
    animator: a_2,
    viewPortHandler: j,
) : m(chart, animator, viewPortHandler) {

    // Skips drawing until the renderer's backing state has been set up.
    override fun c(c: Canvas) {
        // Calling super.c while q is still null would draw from unset state, so the frame is left
        // blank instead.
        if (q != null) {
            super.c(c)
        }
    }
}
