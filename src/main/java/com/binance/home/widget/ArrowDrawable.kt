package com.binance.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.ui3.DimensionUtil

/**
 * A popup's background: a rounded box with an arrow on its top edge, pointing up at the anchor;
 * setArrowOffset moves the arrow's tip to that x within the box.
 */
class ArrowDrawable(context: Context) : Drawable() {
    private val arrowSize = DimensionUtil.dpToPx(context, 6f).toFloat()
    private val radius = DimensionUtil.dpToPx(context, 4f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var arrowOffset = -1

    fun setArrowOffset(offset: Int) {
        arrowOffset = offset
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawRoundRect(RectF(b.left.toFloat(), b.top + arrowSize, b.right.toFloat(), b.bottom.toFloat()), radius, radius, paint)
        // Before the first offset the arrow stands at the middle.
        val x = b.left + (if (arrowOffset < 0) b.width() / 2 else arrowOffset).toFloat()
        val arrow = Path().apply {
            moveTo(x - arrowSize, b.top + arrowSize)
            lineTo(x, b.top.toFloat())
            lineTo(x + arrowSize, b.top + arrowSize)
            close()
        }
        canvas.drawPath(arrow, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
