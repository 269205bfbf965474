package ui.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/**
 * A spannable string which highlights specified text with color
 *
 * @param text full text
 * @param colorText text need to highlight
 */
class ColorHighlightString(
        text: String,
        colorText: String,
        color: Int
) : SpannableString(text) {
    init {
        try {
            // A missing colorText gives start -1, setSpan throws, and the catch leaves the text
            // unhighlighted; only the first occurrence is highlighted.
            val start = text.indexOf(colorText)
            val end = start + colorText.length
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (ignore: Exception) {}
    }
}
