/*
 * Draws count thin vertical bars, centered horizontally and evenly stacked in the padded height,
 * with one bar in the selected color over the slot at index current. Every property setter
 * invalidates the view. Changing current starts a 300 ms animator from the old index to the new
 * one, and onDraw reads that animator's fractional value, so the selected bar slides between
 * slots. Size and color attributes are read once in init.
 */
package com.velnenor.android.uikit2.notification

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import dimension.dpToPx

import com.velnenor.android.uikit.R

class VerticalPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val unselectedPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    private val selectedPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    /**
     * Number of bars; onDraw divides the usable height by it.
     */
    var count: Int = 3
        set(value) {
            field = value
            invalidate()
        }
    var barSpacing: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var barWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var unselectedColor: Int = Color.RED
        set(value) {
            field = value
            unselectedPaint.color = value
            invalidate()
        }
    var selectedColor: Int = Color.RED
        set(value) {
            field = value
            selectedPaint.color = value
            invalidate()
        }
    var current: Int = 0
        set(value) {
            // The field still holds the old index here, so the animation runs from the old slot to
            // the new one, redrawing on every frame.
            animator = ValueAnimator.ofFloat(field.toFloat(), value.toFloat()).apply {
                addUpdateListener {
                    invalidate()
                }
            }.apply {
                duration = 300
            }
            animator.start()
            field = value
        }
    /**
     * onDraw draws the selected bar only when this animator has an animated value.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(current.toFloat())

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.VerticalPageIndicator)
        barWidth = arr.getDimension(R.styleable.VerticalPageIndicator_barWidth, 3f.dpToPx())
        barSpacing = arr.getDimension(R.styleable.VerticalPageIndicator_barSpacing, 4f.dpToPx())
        // Colors go through their setters so the paints receive them; the unselected default is
        // the selected color at alpha 76 of 255, so selectedColor has to be read first.
        selectedColor =
            arr.getColor(
                R.styleable.VerticalPageIndicator_selectedColor,
                ContextCompat.getColor(context, R.color.indicatorSelected)
            )
        unselectedColor = arr.getColor(
            R.styleable.VerticalPageIndicator_unselectedColor,
            Color.argb(
                76,
                Color.red(selectedColor),
                Color.green(selectedColor),
                Color.blue(selectedColor)
            )
        )
        arr.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val useableHeight = height - paddingTop - paddingBottom
        // Example: height 100, no padding, count 3, spacing 4 leaves 92 px for bars, each about
        // 30.67 tall, with bar i starting at 34.67 × i.
        val barGapHeight = useableHeight - barSpacing * (count - 1)
        val barHeight = barGapHeight / count
        for (index in 0 until count) {
            canvas.drawRect(
                width / 2f - barWidth / 2,
                paddingTop + (barSpacing + barHeight) * index,
                width / 2f + barWidth / 2,
                paddingTop + (barSpacing + barHeight) * index + barHeight,
                unselectedPaint
            )
        }
        // A fractional value such as 0.5 puts the selected bar halfway between bars 0 and 1.
        animator.animatedValue?.let { current ->
            canvas.drawRect(
                width / 2f - barWidth / 2,
                paddingTop + (barSpacing + barHeight) * current as Float,
                width / 2f + barWidth / 2,
                paddingTop + (barSpacing + barHeight) * current + barHeight,
                selectedPaint
            )
        }
    }
}
