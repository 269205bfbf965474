package com.velnenor.android.uikit2.steps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import dimension.dpToPx

import com.velnenor.android.uikit.R

/**
 * The bar of a titled step bar: [count] dots joined by a line, the dots up to [current] in the primary colour.
 */
class KitStepBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var current: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
            resolveSize(dpToPx(16), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawSteps(canvas, this, paint, count) { it <= current }
    }
}

/** Draws [count] dots across [view], joined by a line; a dot (and the line into it) that [reached] takes is coloured. */
internal fun drawSteps(canvas: Canvas, view: View, paint: Paint, count: Int, reached: (Int) -> Boolean) {
    if (count <= 0) return
    val radius = view.height / 4f
    val y = view.height / 2f
    val step = if (count > 1) (view.width - 2 * radius) / (count - 1) else 0f
    val on = ContextCompat.getColor(view.context, R.color.Color_PrimaryYellow)
    val off = ContextCompat.getColor(view.context, R.color.divider)
    for (i in 0 until count) {
        val x = radius + i * step
        if (i > 0) {
            paint.color = if (reached(i)) on else off
            canvas.drawRect(x - step, y - 1f, x, y + 1f, paint)
        }
        paint.color = if (reached(i)) on else off
        canvas.drawCircle(x, y, radius, paint)
    }
}
