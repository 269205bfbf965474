/*
 * A text view that folds its info text to textLine lines and ends it with "..." and a colored,
 * clickable link text. setText records the string to show in displayText. The first onDraw after a
 * change measures that string with hand-built StaticLayouts and, when it is too long,
 * binary-searches the longest prefix that still fits with the ellipsis and link. It then sets the
 * spanned result through setTextInternal, whose settingText flag makes the setText override pass
 * it straight to super. onDraw then marks the text refreshed and clears the flag. onMeasure caps
 * the height to the first textLine lines.
 */
package com.velnenor.android.uikit2.notification

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import com.velnenor.android.uikit.R

class NotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Body text followed by linkText when showLink is on; setText rebuilds it and refreshText
     * reads it.
     */
    private var displayText: String? = null
    private var infoText: String? = null
    var mAction: ((View) -> Unit)? = null
    /**
     * False means the drawn spans are stale and the next onDraw rebuilds them; every setter that
     * changes the layout clears it.
     */
    private var refreshed = false

    /**
     * Set by setTextInternal so the override hands the rebuilt spanned text to super without
     * overwriting displayText; onDraw clears it after drawing.
     */
    private var settingText = false

    private var showLink = false

    private val linkSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // Runs the link callback, then sets the press highlight color and reports the click to
            // the Sensors analytics helper.
            mAction?.invoke(widget)
            (widget as TextView).highlightColor =
                ContextCompat.getColor(context, R.color.linkHighlight)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the base link styling but drops the underline and shadow, so the tail shows
            // only as colored text.
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

    @SensorsDataInstrumented
    private fun dispatchLinkClick(listener: ((View) -> Unit)?, widget: View) {
        listener?.invoke(widget)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    /**
     * Maximum number of lines shown before folding.
     */
    private var textLine = 2
    private var linkText = ""
    private var linkColor = ContextCompat.getColor(context, R.color.linkDefault)
    private var lineSpacingExtra = 0.0f
    private var lineSpacingMultiplier = 1.0f

    fun setTextLine(foldLine: Int) {
        textLine = foldLine
        refreshed = false
        invalidate()
    }

    fun setLinkColor(tailColor: Int) {
        linkColor = tailColor
        refreshed = false
        invalidate()
    }

    /**
     * Returns 0 when prefix, ellipsis and link fill exactly textLine lines and one more character
     * would spill over, 1 when they already take too many lines, and -1 otherwise; with textLine
     * 2, line counts (2, 3) give 0, (3, 4) give 1 and (2, 2) give -1.
     */
    private fun findFitLength(text: String, length: Int): Int {
        val subText = text.substring(0, length) + "..." + linkText
        val layout = createLayout(subText)
        val layout2 = createLayout("${subText}A")
        val lc = layout.lineCount
        val lc2 = layout2.lineCount
        return if (lc == textLine && lc2 == textLine + 1) {
            0
        } else (lc > textLine).let {
            if (it) 1 else -1
        }
    }

    fun setInfoText(text: String?) {
        this.infoText = text
        setText(text)
    }

    fun setLinkText(text: String?) {
        if (!text.isNullOrBlank()) {
            // Blank or null input is ignored and keeps any earlier link. The two tabs set the link
            // apart from the body and count toward linkText.length in buildLinkText.
            linkText = "\t\t$text"
            setIsShowLink(true)
        }
    }

    fun setLinkTextAndClickListener(text: String, action: ((View) -> Unit)? = null) {
        setLinkText(text)
        this.mAction = action
    }

    fun setTextAndClickListener(text: String, action: ((View) -> Unit)? = null) {
        setInfoText(text)
        // The listener goes on the whole view, unlike setLinkTextAndClickListener, whose action
        // runs only from the link span.
        setOnClickListener {
            dispatchLinkClick(action, it)
        }
    }

    fun setIsShowLink(isShow: Boolean) {
        this.showLink = isShow
        // Re-applying infoText makes setText rebuild displayText with or without the link.
        setInfoText(infoText)
    }

    /**
     * Uses the view's paint, content width and recorded line spacing so line counts match what
     * TextView will draw.
     */
    private fun createLayout(text: String): Layout {
        return StaticLayout(
            text,
            paint,
            width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineSpacingExtra,
            true
        )
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (settingText) {
            super.setText(text, type)
            return
        }
        refreshed = false
        // displayText comes from infoText, not from the argument, so setText with other text
        // still draws infoText; before any info text is set, the given text is drawn.
        displayText = "${infoText ?: text ?: ""}${if (showLink) linkText else ""}"
        super.setText(text, type)
    }

    private fun buildLinkText(showText: String): SpannableString {
        // The link is taken to be the last linkText.length characters, which is where both setText
        // and the truncation put it.
        val linkTextIndex = showText.length - linkText.length
        val linkTextEnd = showText.length
        val spanText = SpannableString(showText)
        spanText.apply {
            // Spans are skipped when showLink is off or the text is no longer than the link
            // itself.
            if (linkTextIndex > 0 && showLink) {
                setSpan(linkSpan, linkTextIndex, linkTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(linkColor),
                    linkTextIndex,
                    linkTextEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is what routes taps to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        return spanText
    }

    private fun refreshText() {
        var text = displayText ?: ""
        val layout = createLayout(text)
        // Text that already fits in textLine lines is shown whole, link included.
        text = if (layout.lineCount <= textLine) {
            text
        } else {
            truncateText(text)
        }
        setTextInternal(buildLinkText(text))
    }

    // Binary search for the longest prefix that, with the ellipsis and link, fills exactly textLine lines
    private fun truncateText(text: String): String {
        var res: String
        var left = 0
        var right = text.length - 1
        var middle = (left + right) / 2

        var fitLength = findFitLength(text, middle)
        // Example: for a text of length 101 the first probe is 50; a result of 1 moves right to
        // 49, -1 moves left to 51, and probing repeats until a prefix fits exactly or the range
        // closes.
        while (fitLength != 0 && left < right) {
            if (fitLength > 0) {
                right = middle - 1
            } else if (fitLength < 0) {
                left = middle + 1
            }
            middle = (left + right) / 2
            fitLength = findFitLength(text, middle)
        }
        if (fitLength == 0) {
            res = text.substring(0, middle)
            res += "...$linkText"
        } else {
            // No exact fit was found, so cut at the last visible line end instead.
            res = truncateToLines(text)
        }
        return res
    }

    private fun truncateToLines(text: String): String {
        var newText = "$text...$linkText"
        val layout = createLayout(newText)
        if (layout.lineCount > textLine) {
            // End offset of the last allowed line in the text that has the ellipsis and link
            // appended; it is clamped to the body length below.
            var endIndex = layout.getLineEnd(textLine - 1)
            if (text.length < endIndex) {
                endIndex = text.length
            }
            // With at most one character left to keep, only the ellipsis and link are returned.
            if (endIndex <= 1) {
                return "...$linkText"
            }
            // Drops one more character past that line end and searches again on the shorter body.
            newText = text.substring(0, endIndex - 1)
            return truncateText(newText)
        }
        // Reached when body, ellipsis and link together fit in textLine lines.
        return newText
    }

    private fun setTextInternal(text: CharSequence) {
        settingText = true
        setText(text)
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        // Recorded so createLayout and onMeasure build their StaticLayouts with the same spacing
        // as the view.
        lineSpacingExtra = add
        lineSpacingMultiplier = mult
        super.setLineSpacing(add, mult)
    }

    override fun onDraw(canvas: Canvas) {
        // Rebuilding here triggers setText with settingText set, and the flag is cleared only
        // after this draw.
        if (!refreshed) {
            refreshText()
        }
        super.onDraw(canvas)
        refreshed = true
        settingText = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout
        // When the text has more than textLine lines, the measured height becomes the height of
        // the first textLine lines plus vertical padding, and the measured width is kept.
        if (textLine < layout.lineCount) {
            val lastLineTextEnd = layout.getLineEnd(textLine - 1)
            if (lastLineTextEnd > 0) {
                val subText = text.subSequence(0, lastLineTextEnd).toString()
                val newLayout = StaticLayout(
                    subText,
                    paint,
                    layout.width,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    true
                )
                val heightTextNeed = newLayout.height + paddingTop + paddingBottom
                setMeasuredDimension(measuredWidth, heightTextNeed)
            }
        }
    }

    companion object
}
