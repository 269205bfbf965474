/*
 * Padding on the arrow's side reserves arrowSize px outside the rounded body. onDraw fills the
 * body rect and a triangle in that padding, and the child draws over it. setBubbleParams is the
 * only way to change side or offset; it resets the padding, replacing any other padding, and
 * redraws.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame that draws a rounded bubble behind its child, with an arrow on one side at a given
 * offset along that side (BubblePopup points it back at its anchor).
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class BubbleArrowOrientation { LEFT, TOP, RIGHT, BOTTOM }

    /**
     * Sizes are in dp turned into px: at density 3 the arrow is 18 px and the corner radius 12 px.
     */
    private val density = resources.displayMetrics.density
    private val arrowSize = 6 * density
    private val radius = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val path = Path()
    private var orientation = BubbleArrowOrientation.BOTTOM
    private var arrowOffset = 0f

    init {
        // FrameLayout skips onDraw unless this is cleared, and then no bubble would be drawn.
        setWillNotDraw(false)
        setBubbleParams(orientation, arrowOffset)
    }

    fun setBubbleParams(orientation: BubbleArrowOrientation, arrowOffset: Float) {
        this.orientation = orientation
        this.arrowOffset = arrowOffset
        // Padding needs whole pixels, so the arrow size is truncated here, while the triangle uses
        // the unrounded float.
        val a = arrowSize.toInt()
        when (orientation) {
            // setPadding sets all four sides, so only the arrow's side keeps any padding.
            BubbleArrowOrientation.LEFT -> setPadding(a, 0, 0, 0)
            BubbleArrowOrientation.TOP -> setPadding(0, a, 0, 0)
            BubbleArrowOrientation.RIGHT -> setPadding(0, 0, a, 0)
            BubbleArrowOrientation.BOTTOM -> setPadding(0, 0, 0, a)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val body = RectF(paddingLeft.toFloat(), paddingTop.toFloat(), w - paddingRight, h - paddingBottom)
        path.reset()
        path.addRoundRect(body, radius, radius, Path.Direction.CW)
        val horizontal = orientation == BubbleArrowOrientation.TOP || orientation == BubbleArrowOrientation.BOTTOM
        // Clamps the arrow centre to [arrowSize, side length − arrowSize] so the base stays inside
        // the view: with width 300 and arrowSize 18, an offset of 5 becomes 18 and 400 becomes
        // 282.
        val at = maxOf(arrowSize, minOf(arrowOffset, (if (horizontal) w else h) - arrowSize))
        when (orientation) {
            // Each triangle has its base on the body's edge, 2 × arrowSize wide, and its tip on
            // the view's outer edge.
            BubbleArrowOrientation.TOP -> triangle(at - arrowSize, body.top, at, 0f, at + arrowSize, body.top)
            BubbleArrowOrientation.BOTTOM -> triangle(at - arrowSize, body.bottom, at, h, at + arrowSize, body.bottom)
            BubbleArrowOrientation.LEFT -> triangle(body.left, at - arrowSize, 0f, at, body.left, at + arrowSize)
            BubbleArrowOrientation.RIGHT -> triangle(body.right, at - arrowSize, w, at, body.right, at + arrowSize)
        }
        canvas.drawPath(path, paint)
        // The bubble is painted here first; the children are drawn later in dispatchDraw, on top
        // of it.
        super.onDraw(canvas)
    }

    private fun triangle(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
        path.lineTo(x3, y3)
        path.close()
    }
}
