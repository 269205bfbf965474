package com.velnenor.android.uikit2.steps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The bar of a titled timeline bar: like [KitStepBar], but [current] may stand between two steps (1.5: past the
 * second, not yet at the third).
 */
class KitTimelineBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var current: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
            resolveSize(dimension.dpToPx(16), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawSteps(canvas, this, paint, count) { it <= current }
    }
}
