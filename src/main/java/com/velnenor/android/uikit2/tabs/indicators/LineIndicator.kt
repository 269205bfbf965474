package com.velnenor.android.uikit2.tabs.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.ui2.ColorEvaluator
import com.velnenor.android.uikit2.tabs.TabBounds

/**
 * A line at the bottom of the tab layout under the selected tab. While the pages scroll it moves
 * and resizes from one tab to the next, and its colour goes from the colour of one page to the
 * next ([colors] repeat over the pages).
 */
class LineIndicator(context: Context) : View(context), TabIndicator {

    var mode = IndicatorMode.MODE_MATCH_EDGE

    /** Width of the line in px, used in [IndicatorMode.MODE_EXACTLY]. */
    var lineWidth = 0f

    /** Height of the line in px. */
    var lineHeight = 0f

    var colors = intArrayOf()

    private var tabs: List<TabBounds> = emptyList()
    private val line = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun updateTabBounds(dataList: List<TabBounds>) {
        tabs = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (tabs.isEmpty()) {
            return
        }
        val current = tabs[position.coerceIn(0, tabs.lastIndex)]
        val next = tabs[(position + 1).coerceIn(0, tabs.lastIndex)]
        val left = left(current) + (left(next) - left(current)) * positionOffset
        val right = right(current) + (right(next) - right(current)) * positionOffset
        line.set(left, height - lineHeight, right, height.toFloat())
        if (colors.isNotEmpty()) {
            paint.color = ColorEvaluator.interpolate(
                positionOffset,
                colors[Math.floorMod(position, colors.size)],
                colors[Math.floorMod(position + 1, colors.size)]
            )
        }
        invalidate()
    }

    private fun left(tab: TabBounds): Float = when (mode) {
        IndicatorMode.MODE_MATCH_EDGE -> tab.left.toFloat()
        IndicatorMode.MODE_WRAP_CONTENT -> tab.contentLeft.toFloat()
        IndicatorMode.MODE_EXACTLY -> tab.centerX() - lineWidth / 2
    }

    private fun right(tab: TabBounds): Float = when (mode) {
        IndicatorMode.MODE_MATCH_EDGE -> tab.right.toFloat()
        IndicatorMode.MODE_WRAP_CONTENT -> tab.contentRight.toFloat()
        IndicatorMode.MODE_EXACTLY -> tab.centerX() + lineWidth / 2
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
