/*
 * Shows notification text folded to a set number of lines, ending in "..." and an optional
 * clickable, colored tail text when the text overflows. The setters store the body text and the
 * tail, and the overridden setText rebuilds fullText from them. The first onDraw after any change
 * runs updateText, which lays the text out with StaticLayout and, if it exceeds textLine lines,
 * binary-searches a cut point before applying a spanned result. The isApplyingText flag marks that
 * internal setText so it keeps the stored body, and drawn stops the fold from being recomputed on
 * every draw. onMeasure separately caps the height at textLine lines.
 */
package com.velnenor.android.uikit.notification

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import com.velnenor.android.uikit.R

class NotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * True only from applyText until the end of the next onDraw, so setText can tell that the
     * incoming text is the folded display text and not new body text.
     */
    private var isApplyingText = false
    /**
     * Body text without the tail; fullText is this plus linkText when showLink is set.
     */
    private var infoText: String? = null
    private var fullText: String? = null
    private var lineSpacingExtra = 0.0f
    private var lineSpacingMultiplier = 1f
    /**
     * Cleared by any change that affects folding; onDraw then reruns updateText and sets it back
     * to true.
     */
    private var drawn = false
    /**
     * Holds the tail with two leading tabs, and stays empty until setLinkText gets non-blank text.
     */
    private var linkText = ""
    private var showLink = false
    /**
     * Invoked when the tail span is clicked, separately from the whole-view listener set in
     * setTextAndClickListener.
     */
    var mAction: ((View) -> Unit)? = null
    /**
     * Shared span for the tail: a click runs mAction, makes the selection highlight transparent
     * and reports the click to analytics.
     */
    private val linkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mAction?.invoke(widget)
            (widget as TextView).highlightColor = ContextCompat.getColor(context, R.color.transparent)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // 设置下划线为不显示
            ds.isUnderlineText = false
            // Drops any shadow the paint carries, so the tail draws flat.
            ds.clearShadowLayer()
        }
    }

    /**
     * 展开折叠行的位置
     */
    private var textLine: Int = 2

    /**
     * 设置展开折叠行的位置
     *
     * @param foldLine Int
     */
    fun setTextLine(foldLine: Int) {
        textLine = foldLine
        // Clearing drawn makes the next onDraw fold again with the new line count.
        drawn = false
        invalidate()
    }

    /**
     * 展开折叠文字颜色
     */
    private var linkColor: Int = ContextCompat.getColor(context, R.color.notification_js_color)
    fun setLinkColor(@ColorInt tailColor: Int) {
        linkColor = tailColor
        // The new color only shows once the next onDraw rebuilds the spans.
        drawn = false
        invalidate()
    }

    /**
     * 设置需要在尾部拼接的文字
     */
    fun setLinkText(text: String?) {
        // Blank text is ignored, leaving any earlier tail and showLink unchanged.
        if (text.isNullOrBlank()) return
        linkText = "\t\t$text"
        // Re-sets the body through setInfoText, so fullText is rebuilt with the new tail appended.
        setIsShowLink(true)
    }

    /**
     * 对内容部分进行折叠
     * 并且对需要拼接内容和点击事件传输进来
     * @param text String 尾部跟随的文字
     * @param action Function1<[@kotlin.ParameterName] View, Unit>? 尾部文字的点击事件
     */
    fun setLinkTextAndClickListener(text: String, action: ((View) -> Unit)? = null) {
        setLinkText(text)
        //点击事件
        mAction = action
    }

    /**
     * 设置内容文字
     * 并且设置整个控件的点击事件
     * @param text String 内容文字
     * @param action Function1<[@kotlin.ParameterName] View, Unit>? 整个控件的点击事件
     */
    fun setTextAndClickListener(text: String, action: ((View) -> Unit)? = null) {
        setInfoText(text)
        //点击事件
        setOnClickListener {
            action?.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setInfoText(text: String?) {
        this.infoText = text
        // Goes through the overridden setText, which recomputes fullText from this body.
        setText(text ?: "")
    }

    fun setIsShowLink(visible: Boolean) {
        // showLink is set before the body is reapplied, so the resulting setText adds or leaves
        // out linkText accordingly.
        this.showLink = visible
        setInfoText(infoText)
    }

    override fun setLineSpacing(extra: Float, multiplier: Float) {
        // Stored so that createLayout and onMeasure measure with the same spacing the view draws
        // with.
        lineSpacingExtra = extra
        lineSpacingMultiplier = multiplier
        super.setLineSpacing(extra, multiplier)
    }

    /**
     * 创建静态布局
     */
    private fun createLayout(text: String): StaticLayout {
        // Uses the content width, which is 0 or negative before the view has been laid out.
        return StaticLayout(
            text, paint,
            width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineSpacingExtra,
            true
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (!drawn) {
            updateText()
        }
        super.onDraw(canvas)
        // Marks the fold as current and ends the applying phase, so a later outside setText again
        // counts as new body text.
        drawn = true
        isApplyingText = false
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // After the normal measure, the height is cut to the first textLine lines when the text
        // wraps to more.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val textLayout = layout
        // 判断文本内容的行数是否大于 line
        val exceedTwoLinesByLayout: Boolean = textLayout.lineCount > textLine
        if (exceedTwoLinesByLayout) {

            // 计算第 textLine 行的结束位置
            val line = textLine - 1
            // 截取可显示的文本内容并重新测量高度
            val endIndex = textLayout.getLineEnd(line)

            // 只有在 endIndex 大于 0 时才进行测量和绘制
            if (endIndex > 0) {
                // For example, with textLine 2 and 5 laid-out lines, endIndex is the end of line
                // index 1, and the height becomes that of those two lines plus vertical padding.
                val finalText =
                    (text.subSequence(0, endIndex)).toString()
                val staticLayout = StaticLayout(
                    finalText, paint,
                    textLayout.width,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    true
                )
                setMeasuredDimension(
                    measuredWidth,
                    staticLayout.height + paddingTop + paddingBottom
                )
            }
        }
    }

    override fun setText(text: CharSequence, type: BufferType) {
        // An outside call always resets drawn and fullText and records the text as the new body;
        // an internal call from applyText only recomputes fullText while infoText is empty, and
        // never replaces infoText.
        if (TextUtils.isEmpty(infoText) || !isApplyingText) {
            drawn = false
            if (!isApplyingText) infoText = text.toString()
            fullText = infoText + if (showLink) linkText else ""
        }
        super.setText(text, type)
    }

    /**
     * 更新 TextView 显示的文字，对于其中沿[linkText]内容对做高亮文字和点击功能
     */
    private fun updateText() {
        // Falls back to the current text when no fullText has been computed yet.
        if (fullText == null) setInfoText(text.toString())
        val oldLayout = createLayout(fullText!!)
        // Text that already fits in textLine lines is shown whole, with its tail and without
        // "...".
        val text = if (oldLayout.lineCount <= textLine) {
            fullText
        } else {
            // 进行二分查找以获取适当的文本切割点
            foldText(fullText!!)
        }
        applyText(buildSpannableText(text ?: ""))
    }
    /**
     * 创建 SpannableString，为点击文本添加高亮和点击事件
     */
    private fun buildSpannableText(showText: String): SpannableString {
        // The tail is taken to sit at the very end; for example, a 14-character showText with a
        // 6-character linkText gives the span range 8 to 14.
        val start = showText.length - linkText.length
        val end = showText.length

        // 创建可设置文本样式的 SpannableString
        val buildText = SpannableString(showText)

        // A start of 0 or less means nothing comes before the tail, so no span is set.
        if (start > 0 && showLink) {
            buildText.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置文本颜色
            buildText.setSpan(
                ForegroundColorSpan(linkColor),
                start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Needed so that touches on the ClickableSpan reach its onClick.
            this.movementMethod = LinkMovementMethod.getInstance() // 启用点击效果
        }
        return buildText
    }
    private fun applyText(text: CharSequence) {
        // Set before setText so the override keeps infoText; onDraw clears it after drawing.
        isApplyingText = true
        setText(text)
    }

    /**
     * 执行适当的文本修剪，以适应指定的行数
     * @param fullText 原始完整文本内容
     * @return 适应指定行数的文本内容
     */
    private fun trimToFit(fullText: String): String {
        // 获取文本框内可容纳的最大行数
        val maxLines = textLine

        // 创建一个新的 StaticLayout 对象来处理完整文本
        val newLayout1 = createLayout("$fullText...$linkText")

        // 判断完整文本是否超过最大行数
        val isOver = newLayout1.lineCount > maxLines
        // Reached when foldText finds no exact cut: the text is measured with "..." and the tail
        // appended, and cut to the end of the last allowed line, limited to the text's length.
        if (isOver) {
            val line = maxLines - 1
            // 计算最大行数对应的文本结束索引
            var endIndex = newLayout1.getLineEnd(line)

            // 如果完整文本比原始文本短，则使用完整文本
            if (fullText.length < endIndex) endIndex = fullText.length

            // 当 endIndex 小于等于 1 时，表示文本非常短，直接返回省略号号内容
            if (endIndex <= 1) {
                return "...$linkText"
            } else {
                // 使用 foldText 进一步修剪文本
                return foldText(fullText.substring(0, endIndex - 1))
            }
        }
        // Text that fits once the ellipsis and tail are added is returned uncut.
        return "$fullText...$linkText"
    }

    /**
     * 递归地对输入文本进行折叠
     *
     * @param text 输入文本
     * @return 折叠后的文本，折叠直到文本行数不超过指定行数
     */
    private fun foldText(text: String): String {
        // 使用二分查找法寻找适当的半数点
        var low = 0
        // Searches cut positions from 0 to length-1, with compareLineCount giving the direction.
        var high = text.length - 1
        var mid = (low + high) / 2

        // 通过比较当前行数和指定行数，判断半数点是否符合要求
        var compare = compareLineCount(text, mid)

        // 使用二分查找法逐渐逼近适当的半数点
        while (compare != 0 && high > low) {
            if (compare > 0) {
                high = mid - 1
            } else if (compare < 0) {
                low = mid + 1
            }
            mid = (low + high) / 2
            compare = compareLineCount(text, mid)
        }
        return if (compare == 0) {
            // 找到适当的半数点，对文本进行切割
            val center = mid
            text.substring(0, center) + "..." + linkText
        } else {
            trimToFit(text)
        }
    }

    /**
     * 根据给定位置比较文本折叠后的行数
     *
     * @param text 文本内容
     * @param position 折叠位置
     * @return 折叠后与指定行数的比较结果
     */
    private fun compareLineCount(text: String, position: Int): Int {
        // Returns 0 when the cut text plus "..." and the tail fills exactly textLine lines and one
        // more character would start a new line; returns 1 when it already has too many lines, and
        // -1 otherwise. For example, with textLine 2: 2 lines, and 3 with "A", gives 0; 3 lines
        // gives 1; 1 line gives -1.
        val sub = text.substring(0, position) + "..." + linkText
        val layout1 = createLayout(sub)
        val layout2 = createLayout(sub + "A")
        val lineCount1 = layout1.lineCount
        val lineCount2 = layout2.lineCount

        // 判断折叠后的位置是否符合指定行数要求
        return if (lineCount1 == textLine && lineCount2 == textLine + 1) {
            0 // 折叠成功
        } else if (lineCount1 > textLine) {
            1 // 文本行数超过指定行数，需要向后移动折叠点
        } else {
            -1 // 尚未占满指定行数，需要继续向前移动折叠点
        }
    }

    companion object
}
