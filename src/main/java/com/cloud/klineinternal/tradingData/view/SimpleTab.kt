/*
 * Draws a single-line tab label, centered by default and cut with an ellipsis at the end, and
 * reports the rectangle its text occupies through TabContentBounds. Left and right come from the
 * widest laid-out line plus horizontal gravity and padding. Top and bottom come from the paint's
 * font metrics plus vertical gravity and padding. Right and bottom are offsets from left and top,
 * so all four follow the same gravity branches, and all are in parent coordinates because they
 * start from the view's left and top.
 */
package com.cloud.klineinternal.tradingData.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import dimension.dpToPx
import com.velnenor.android.uikit.tabs.TabContentBounds
import kotlin.math.max

open class SimpleTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle),
    TabContentBounds {
    var selectedTextAppearance: Int = 0
    var unselectedTextAppearance: Int = 0
    var selectedColor: Int = 0

    var normalColor: Int = 0
    init {
        gravity = Gravity.CENTER
        val ph = dpToPx(10)
        setPadding(ph, 0, ph, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Widest line of the current layout, truncated to whole pixels; 0 before the text has been
     * laid out.
     */
    private val maxLineWidth: Int
        get() {
            val layout = layout
            var maxLineWidth = 0
            if (layout != null) {
                for (i in 0 until layout.lineCount) {
                    maxLineWidth = max(maxLineWidth, (layout.getLineWidth(i)).toInt())
                }
            }
            return maxLineWidth
        }

    override fun getContentBottom(): Int {
            val fontMetrics = paint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top
            return getContentTop() + textHeight.toInt()
        }

    override fun getContentLeft(): Int {
            // Centered example: with left 100, width 200, 10 px padding on each side and an 80 px
            // line, text starts at 100 + 10 + (200 - 20 - 80) / 2 = 160.
            val left = when {
                gravity and Gravity.LEFT == Gravity.LEFT ||
                        gravity and Gravity.START == Gravity.START -> left + paddingLeft

                gravity and Gravity.RIGHT == Gravity.RIGHT ||
                        gravity and Gravity.END == Gravity.END -> right - paddingRight - maxLineWidth

                else -> {
                    left + paddingLeft + (width - paddingLeft - paddingRight - maxLineWidth) / 2
                }
            }
            return left
        }

    override fun getContentRight(): Int = getContentLeft() + maxLineWidth

    override fun getContentTop(): Int {
            val fontMetrics = paint.fontMetrics
            // Height covers the font's full top-to-bottom extent, so it is the same for any string
            // at one text size.
            val textHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
            return when {
                gravity and Gravity.TOP == Gravity.TOP -> top + paddingTop

                gravity and Gravity.BOTTOM == Gravity.BOTTOM -> bottom - paddingBottom - textHeight

                else -> {
                    top + paddingTop + (height - paddingTop - paddingBottom - textHeight) / 2
                }
            }
        }
}
