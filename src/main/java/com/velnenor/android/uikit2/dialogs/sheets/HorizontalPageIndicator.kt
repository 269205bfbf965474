/*
 * Draws a row of equal bars across the padded width in the unselected paint, then one bar in the
 * selected paint at a slot index that may be fractional. Setting current builds a fresh
 * ValueAnimator from the old index to the new one, and onDraw reads its animated value on each
 * frame, so the selected bar either slides or jumps when animated is false. Bar height, spacing
 * and colors come from styled attributes in init, and each visual setter invalidates to redraw.
 */
package com.velnenor.android.uikit2.dialogs.sheets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.ui.ext.ViewVisibility

import com.velnenor.android.uikit.R

class HorizontalPageIndicator @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defaultStyleAttr: Int = 0,
) : View(ctx, attrs, defaultStyleAttr) {
    var current: Int = 0
        set(value) {
            // Each update only invalidates, and onDraw pulls the position from animatedValue.
            // Going from 1 to 3, halfway through the selected bar sits on slot 2.
            animator = ValueAnimator.ofFloat(field.toFloat(), value.toFloat()).apply {
                duration = 300
                addUpdateListener {
                    invalidate()
                }
            }
            // end() jumps straight to the final value, so the next draw puts the selected bar on
            // the new index.
            if (animated) animator.start() else animator.end()
            field = value
        }
    var count: Int = 3
        set(value) {
            field = value
            invalidate()
        }
    var barSpacing = 0f
        set(value) {
            field = value
            invalidate()
        }
    var barHeight = 0f
        set(value) {
            field = value
            invalidate()
        }
    var selectedColor: Int = Color.RED
        set(value) {
            field = value
            selectedPaint.color = value
            invalidate()
        }
    var unselectedColor: Int = Color.RED
        set(value) {
            field = value
            unselectedPaint.color = value
            invalidate()
        }
    var animated = false

    private val unselectedPaint: Paint = Paint().apply {
        style = android.graphics.Paint.Style.FILL
    }

    private val selectedPaint: Paint = Paint().apply {
        style = android.graphics.Paint.Style.FILL
    }

    private lateinit var animator: ValueAnimator

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width left after padding and the count minus one gaps is split evenly. With width
        // 300, no padding, spacing 10 and count 3, each bar is 280 / 3 ≈ 93.3 px wide and starts
        // at 0, 103.3 or 206.7.
        val barWidth = (width - paddingLeft - paddingRight - barSpacing * (count - 1)) / count
        // draw all bars
        for (i in 0 until count) {
            canvas.drawRect(
                paddingLeft + (barSpacing + barWidth) * i,
                height / 2f - barHeight / 2f,
                paddingLeft + (barSpacing + barWidth) * i + barWidth,
                height / 2f + barHeight / 2f,
                unselectedPaint
            )
        }

        // draw current selected bar
        val left = animator.animatedValue as Float?
        left?.let {
            // Uses the same slot formula with the fractional animated index and paints over the
            // unselected bar there; a null value draws nothing.
            canvas.drawRect(
                paddingLeft + (barSpacing + barWidth) * it,
                height / 2f - barHeight / 2f,
                paddingLeft + (barSpacing + barWidth) * it + barWidth,
                height / 2f + barHeight / 2f,
                selectedPaint
            )
        }
    }

    /**
     * Runs after the paints are built, so the color setters below can update them. The
     * single-value animator lets onDraw run before current is ever set.
     */
    init {
        animator = ValueAnimator.ofFloat(current.toFloat())

        val attributes = ctx.obtainStyledAttributes(attrs, R.styleable.HorizontalPageIndicator)

        barHeight = attributes.getDimension(
            R.styleable.HorizontalPageIndicator_barHeight,
            ViewVisibility.dpToPxFloat(4)
        )
        barSpacing = attributes.getDimension(
            R.styleable.HorizontalPageIndicator_barSpacing,
            ViewVisibility.dpToPxFloat(10)
        )

        selectedColor = attributes.getColor(
            R.styleable.HorizontalPageIndicator_selectedColor,
            ContextCompat.getColor(ctx, R.color.primary)
        )

        unselectedColor = attributes.getColor(
            R.styleable.HorizontalPageIndicator_unselectedColor,
            ContextCompat.getColor(ctx, R.color.divider)
        )

        attributes.recycle()
    }
}
