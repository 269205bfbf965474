/*
 * An EditText that sets its own font size in pixels so its text fits the width inside its
 * paddings, between a minimum and a maximum read from the autofittextview attributes. initAttrs
 * fixes those bounds at construction, and onSizeChanged re-fits the text when the width changes.
 * Once callers have set initTextSize and a layout pass has copied maxWidth into maxTextWidth,
 * onTextChanged switches the width between maxWidth with re-fitting for long text and WRAP_CONTENT
 * at initTextSize for short text.
 */
package com.cloud.trade.easy.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cloud.trade.easy.R

@SuppressLint("AppCompatCustomView")
class AutoAdaptSizeEditText : EditText {
    /**
     * Set once the shrink loop lowers the size and never cleared here, so it also lets later calls
     * grow the text.
     */
    private var textShrunk = false
    /**
     * Size in pixels restored for short text; onTextChanged does nothing while it is 0.
     */
    var initTextSize = 0f
    private var minTextSize = 0f
    private var maxTextSize = 0f
    private var initialized = false
    private val defaultMinTextSize = 20f
    private val defaultMaxTextSize = 60f
    private var paint = Paint()
    /**
     * Copied from maxWidth on every layout; while it is 0, onTextChanged and setText skip their
     * width handling.
     */
    var maxTextWidth = 0

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    // Shrinks the text until it fits the available width, then grows it again up to the maximum size.
    fun adjustTextSize(textView: TextView?) {
        if (textView == null) return
        val text = textView.text.toString()
        val width = textView.width
        if (text.isEmpty() || width <= 0) return
        var trySize = textView.textSize
        // Measured with the private Paint, which has default typeface settings rather than this
        // view's.
        val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight
        paint.textSize = trySize

        // For example, from 40px with a 20px minimum, each pass lowers the size by 1px and
        // measures again until the text fits or 20px is reached.
        while (trySize > minTextSize && paint.measureText(text) > availableWidth) {
            textShrunk = true
            trySize -= 1
            if (trySize < minTextSize) {
                trySize = minTextSize
                break
            }
            paint.textSize = trySize
        }

        // Raises the size 1px at a time and steps back once when the text overflows, giving the
        // largest whole size that fits, capped at maxTextSize.
        while (textShrunk && trySize < maxTextSize && availableWidth > paint.measureText(text)) {
            trySize += 1
            if (trySize > maxTextSize) {
                trySize = maxTextSize
                break
            }
            paint.textSize = trySize
            if (paint.measureText(text) > availableWidth) {
                trySize -= 1
                break
            }
        }

        // Pixels, because the trial sizes start from textSize, which is in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize)
    }

    fun initAttrs(context: Context, attrs: AttributeSet?) {
        paint = Paint()
        initialized = true

        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.autofittextview)
            minTextSize = typedArray.getDimension(R.styleable.autofittextview_minTextSize, defaultMinTextSize)
            // With no attribute, the maximum is the current text size.
            maxTextSize = typedArray.getDimension(R.styleable.autofittextview_maxTextSize, textSize)
            typedArray.recycle()
        }

        if (minTextSize == 0f) minTextSize = defaultMinTextSize
        if (maxTextSize == 0f) maxTextSize = textSize
        // Keeps min at or below max; a minimum of 30 and a maximum of 24 become 24 and 30.
        if (minTextSize > maxTextSize) {
            val temp: Float = maxTextSize
            maxTextSize = minTextSize
            minTextSize = temp
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        maxTextWidth = this.maxWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a change of width re-fits; a change of height alone does not.
        if (w != oldw) adjustTextSize(this)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (maxTextWidth > 0 && initTextSize > 0) {
            // Commas are not counted, so "1,234,567" counts 7 and stays WRAP_CONTENT, while
            // "12345678" counts 8 and is widened.
            val length: Int = text?.toString()?.replace(",", "")?.length ?: 0
            if (length > 7) {
                val temp = layoutParams
                temp.width = this.maxWidth
                layoutParams = temp
                adjustTextSize(this)
            } else {
                val temp = layoutParams
                temp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = temp
                setTextSize(TypedValue.COMPLEX_UNIT_PX, initTextSize)
            }
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (maxTextWidth > 0) this.maxWidth = maxTextWidth
    }
}
