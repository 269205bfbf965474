/*
 * Builds styled text for TextViews. setColorSpanText takes a string in which pairs of "%@" markers
 * enclose ranges and strips the markers. Each range then gets the click action at the same
 * position in the list, a color, optional underline and optional style. It also installs
 * LinkMovementMethod so taps reach those spans. getHighlightSpannableText colors the first
 * occurrence of a substring.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.lib.common.R

object TextSpanUtils {

    private fun getColorSpanText(
        context: Context,
        textStr: String,
        onSpanClickActions: List<() -> Unit>? = null,
        spanColorRes: Int,
        showUnderline: Boolean,
        spanStyleRes: Int? = null
    ): SpannableStringBuilder {
        var spannableStr = textStr
        val intArea = arrayListOf<Pair<Int, Int>>()
        var startPoint = -1
        // Markers pair in order: the first records a start, the next closes the range. Each index
        // is taken after earlier markers were removed, so it already points into the stripped
        // text. For "Agree %@Terms%@ and %@Privacy%@" this gives (6,11) for "Terms" and (16,23)
        // for "Privacy". An empty pair "%@%@" yields no range, because its closing index equals
        // its start. A trailing unpaired marker is removed without a span.
        while (spannableStr.contains("%@")) {
            val index = spannableStr.indexOf("%@")
            if (index > startPoint && startPoint > -1) {
                intArea.add(Pair(startPoint, index))
                startPoint = -1
            }else {
                startPoint = index
            }
            spannableStr = spannableStr.replaceFirst("%@", "")
        }

        return SpannableStringBuilder().apply {
            append(spannableStr)
            intArea.forEachIndexed { index, item ->
                val start = item.first
                val end = item.second
                // A range with no action at its index, or all ranges when the list is null, gets
                // no span at all, style included.
                onSpanClickActions?.getOrNull(index)?.run {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                this@run.invoke()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Sets the color on each draw, replacing the default link color
                                // that super applied.
                                ds.color = ContextCompat.getColor(context, spanColorRes)//顏色
                                ds.isUnderlineText = showUnderline//下划線
                            }
                        },
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanStyleRes?.let {
                        // The value is used as a StyleSpan style constant, such as Typeface.BOLD.
                        setSpan(StyleSpan(spanStyleRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    fun getHighlightSpannableText(
        text: String,
        highlightText: String,
        highlightColor: Int,
    ): SpannableString {
        return SpannableString(text).apply {
            try {
                // If highlightText is absent, indexOf returns -1, setSpan throws on the negative
                // start, and the catch returns the text unstyled.
                val startIndex = text.indexOf(highlightText)
                val endIndex = startIndex + highlightText.length
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) { }
        }
    }

    fun setColorSpanText(
        context: Context,
        textView: TextView,
        textStr: String,
        onSpanClickActions: List<() -> Unit>? = null,
        spanColorRes: Int = R.color.Color_PrimaryYellow,
        showUnderline: Boolean = false,
        spanStyleRes: Int? = null
    ) {
        // ClickableSpan.onClick only fires with a link movement method; the transparent highlight
        // hides the tap selection background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.text = getColorSpanText(context, textStr, onSpanClickActions, spanColorRes, showUnderline, spanStyleRes)
    }
}
