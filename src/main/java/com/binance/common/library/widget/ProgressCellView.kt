/*
 * Draws a horizontal row of cellCount solid bars, each cellWidth wide and as tall as the view,
 * separated by cellSpace. The first accentCount bars use the accent color and the rest use the
 * normal color. onMeasure sets the width to exactly fit the bars, while the height comes from the
 * parent's spec. Attributes set the initial values, and each setter stores its value and
 * invalidates.
 */
package com.binance.common.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.binance.common.library.R

class ProgressCellView : View {
    private lateinit var cellPaint: Paint
    /**
     * Width and space are in pixels.
     */
    private var cellWidth = 8
    private var cellSpace = 5
    private var cellColor = -0x777778
    private var cellAccentColor = -0x10000
    private var cellCount = 4
    private var accentCount = 0

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressCellView)
            cellWidth = a.getDimensionPixelSize(R.styleable.ProgressCellView_cellWidth, cellWidth)
            cellSpace = a.getDimensionPixelSize(R.styleable.ProgressCellView_cellSpace, cellSpace)
            cellColor = a.getColor(R.styleable.ProgressCellView_cellColor, cellColor)
            cellCount = a.getInteger(R.styleable.ProgressCellView_cellCount, cellCount)
            cellAccentColor = a.getColor(R.styleable.ProgressCellView_cellAccentColor, cellAccentColor)
            accentCount = a.getInteger(R.styleable.ProgressCellView_cellAccentCount, accentCount)
            a.recycle()
        }
        // In every constructor the paint is created after the attributes are read.
        cellPaint = Paint().apply { style = Paint.Style.FILL }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        for (i in 0 until cellCount) {
            // Bar i starts at i times the stride; width 8 and space 5 give lefts of 0, 13, 26 and
            // 39, and the last bar ends at 47.
            val left = (i * (cellSpace + cellWidth)).toFloat()
            val right = left + cellWidth
            // An accentCount at or above cellCount colors every bar; zero or less colors none.
            if (i < accentCount) {
                cellPaint.color = cellAccentColor
            } else {
                cellPaint.color = cellColor
            }
            canvas.drawRect(left, 0f, right, h, cellPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        // The width is the bars plus one gap between each pair; 4 bars of 8 with gaps of 5 give
        // 47, and zero bars give 0.
        for (i in 0 until cellCount) {
            width += cellWidth
            if (i < cellCount - 1) {
                width += cellSpace
            }
        }
        // The height is the spec size whatever the measure mode, and it overrides the size set by
        // super.onMeasure.
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
    }

    fun setCellAccentColor(color: Int) {
        cellAccentColor = color
        invalidate()
    }

    fun setCellAccentCount(count: Int) {
        accentCount = count
        invalidate()
    }

    fun setCellColor(color: Int) {
        cellColor = color
        invalidate()
    }

    fun setCellCount(count: Int) {
        cellCount = count
        invalidate()
    }

    fun setCellSpace(space: Int) {
        cellSpace = space
        invalidate()
    }

    fun setCellWidth(width: Int) {
        cellWidth = width
        invalidate()
    }
}
