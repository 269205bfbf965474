package com.velnenor.android.uikit.textview

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shrinks its text size to fit its width, stepping down from maxTextSize toward
 * minTextSize.
 */
class AutoAdjustTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    // Thresholds
    var minTextSize = 24f
    var maxTextSize = 48f

    // Whether the text still has to be re-applied after the first width change
    private var resizePending = true
    // Cached paint used for measuring
    private var paint: TextPaint? = null

    fun fitTextToWidth(
        text: String,
        textWidth: Int) {
        // Skips when there is no width yet, nothing to measure, or no range to search.
        if (textWidth <= 0 || text.isEmpty() || maxTextSize <= minTextSize)
            return

        // Cache the TextPaint to avoid creating one each pass
        if (paint == null) {
            // Copies the view's own paint so measuring does not change the paint used for drawing.
            paint = TextPaint(getPaint())
        }

        // Account for padding and drawables on each side
        var targetWidth = textWidth - this
            .compoundPaddingLeft - this.compoundPaddingRight

        // Also account for maxWidth
        targetWidth = targetWidth.coerceAtMost(this.maxWidth)

        // Also account for shadow width if used
        if (this.isPaddingOffsetRequired) {
            // Takes off twice the shadow radius plus offset, counting both sides.
            targetWidth -= (2 * (this.shadowRadius + this.shadowDx)).toInt()
        }

        // Reduce the text size one point at a time until it fits
        var textSize = maxTextSize
        // If even minTextSize does not fit, minTextSize is used.
        while (textSize >= minTextSize) {
            paint!!.textSize = textSize
            if (paint!!.measureText(text) <= targetWidth) {
                break
            }
            --textSize
        }

        // The sizes are in pixels, while the textSize setter takes sp, so dividing by
        // scaledDensity gives the same pixel size.
        this.textSize = textSize.coerceAtLeast(minTextSize) / resources.displayMetrics.scaledDensity
    }

    private fun refreshText(newText: CharSequence) {
        this.text = newText
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Take care of the size change logic only if the actual view width is changing
        if (w != oldw) {
            // Refits using the new width, because onTextChanged may have run while width was still
            // 0.
            fitTextToWidth(text.toString(), w)
            if (resizePending) {
                resizePending = false
                // Re-apply the current text once after the first width change
                post { refreshText(text) }
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val newText = text?.toString() ?: ""
        // Before layout, width is 0 and fitTextToWidth returns at once.
        fitTextToWidth(newText, width)
    }
}
