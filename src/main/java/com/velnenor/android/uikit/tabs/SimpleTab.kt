/*
 * An abstract ConstraintLayout tab wrapping a text label and a tips label. Text, size and colour
 * setters write straight to these views. The TabContentBounds methods locate the label's text in
 * parent coordinates from its gravity, the tab's padding, the widest laid-out line and the font
 * height. Right and bottom are derived from left and top.
 */
package com.velnenor.android.uikit.tabs

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.max

/**
 * Creates the ConstraintLayout with the given Context; contentView and tipsView are lateinit and
 * must be set before any use.
 */
abstract class SimpleTab protected constructor(context: Context) : ConstraintLayout(context), TabContentBounds {
    lateinit var contentView: TextView
        internal set

    lateinit var tipsView: TextView
        internal set

    fun setText(content: String) {
        contentView.text = content
    }

    fun setTipsText(content: String) {
        // Blank or whitespace-only text hides the tips view with GONE so it takes no space; its
        // old text is kept.
        if (!content.isBlank()) {
            tipsView.visibility = VISIBLE
            tipsView.text = content
        } else {
            tipsView.visibility = GONE
        }
    }

    fun setTextColor(
        @ColorInt color: Int
    ) {
        contentView.setTextColor(color)
    }

    override fun getContentLeft(): Int {
        // Left or start alignment is tested before right or end; anything else is centred.
        // Example: width 200, padding 10 on each side and a widest line of 80 leave space 100 and
        // offset 50, giving left + 60.
        return if (contentView.gravity and Gravity.LEFT == Gravity.LEFT
            || contentView.gravity and Gravity.START == Gravity.START
        ) left + paddingLeft else if (contentView.gravity and Gravity.RIGHT == Gravity.RIGHT
            || contentView.gravity and Gravity.END == Gravity.END
        ) {
            right - paddingRight - maxLineWidth
        } else {
            val leftPadding = left + paddingLeft
            val spaceWidth = width - paddingLeft - paddingRight - maxLineWidth
            val offset = spaceWidth / 2
            leftPadding + offset
        }
    }

    override fun getContentTop(): Int {
        // Text height is the font's bottom minus its top. Centred example: height 48, no padding
        // and font height 20 give offset 14, so top + 14.
        return if (contentView.gravity and Gravity.TOP == Gravity.TOP) {
            top + paddingTop
        } else if (contentView.gravity and Gravity.BOTTOM == Gravity.BOTTOM) {
            val borderHeight = contentView.paint.fontMetrics.let {
                it.bottom - it.top
            }.toInt()
            bottom - paddingBottom - borderHeight
        } else {
            val spaceHeight =
                height - paddingTop - paddingBottom - contentView.paint.fontMetrics.let { it.bottom - it.top }.toInt()
            val offset = spaceHeight / 2
            top + paddingTop + offset
        }
    }

    override fun getContentBottom(): Int {
        val height = contentView.paint.fontMetrics.let { it.bottom - it.top }
        // Adds one line's font height, whatever the line count.
        return getContentTop() + height.toInt()
    }

    override fun getContentRight(): Int {
        return getContentLeft() + maxLineWidth
    }

    private val maxLineWidth: Int
        /**
         * Widest line of the label's Layout, each truncated to int; 0 before the label has a
         * Layout.
         */
        private get() {
            var realWidth = 0
            contentView.layout?.let { item ->
                val lineCount: Int = item.lineCount
                for (index in 0 until lineCount) {
                    item.getLineWidth(index).toInt().let {
                        realWidth = max(realWidth, it)
                    }
                }
            }
            return realWidth
        }

    fun setTextSize(unit: Int, textSize: Float) {
        contentView.setTextSize(unit, textSize)
    }
}
