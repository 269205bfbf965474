package com.binance.common.library.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.lib.common.utils.NumberUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import com.binance.common.library.R

/**
 * Utility to format prices and percentages in the app.
 *
 * - Single number: plain decimal with trailing zeros removed (e.g., 1200.500 -> 1200.5)
 * - Percentage: '00%' pattern with up to two fraction digits (e.g., 0.1234 -> 12.34%)
 */
object PriceFormatter {

    /**
     * Bind colored price text to a TextView with color rules:
     * - change > 0 -> rise color
     * - change < 0 -> fall color
     * - change == 0 -> keep current text color
     * Returns the color that was applied.
     */
    fun bindColoredPrice(change: Any?, closePrice: Any?, tv: TextView, decNum: Int): Int {
        val close = closePrice?.toString() ?: ""
        // Empty, "--" or "null" (any case) prices show "--" and keep the current color.
        if (TextUtils.isEmpty(close) || "--" == close || "null" == close.lowercase(Locale.getDefault())) {
            val defaultColor = tv.currentTextColor
            tv.text = "--"
            return defaultColor
        }
        // A null change counts as zero; a non-numeric string throws NumberFormatException.
        val changeNum = change?.toString()?.toDouble() ?: 0.0
        val color = when {
            changeNum > 0.0 -> ContextCompat.getColor(tv.context, R.color.riseColor)
            changeNum < 0.0 -> ContextCompat.getColor(tv.context, R.color.fallColor)
            else -> tv.currentTextColor
        }
        val formatted = NumberUtils.formatPrice(close)
        // The span covers the whole formatted text, so the entire price takes the color.
        val span = android.text.SpannableString(formatted)
        span.setSpan(
            ForegroundColorSpan(color),
            0,
            span.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = span
        return color
    }

    /**
     * Format a single-number value as a plain decimal with trailing zeros removed.
     */
    fun formatPlain(number: Double): String {
        // valueOf goes through the double's string form, so 0.1 stays 0.1 and not its binary
        // expansion.
        val bd = BigDecimal.valueOf(number)
        // Always remove trailing zeros and present plain string
        return bd.stripTrailingZeros().toPlainString()
    }

    /**
     * Format a percentage (0.x -> x%) with '00%' pattern (e.g. 0.1234 -> 12.34%)
     * Returns a String like "12.34%".
     */
    fun formatPercent(numerator: Double, denominator: Double): String {
        val nf = NumberFormat.getPercentInstance() as DecimalFormat
        // English symbols keep the decimal point a dot whatever the device locale.
        nf.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        // Example: 0.05 formats as "05%" because the pattern forces two integer digits.
        nf.applyPattern("00%")
        nf.maximumFractionDigits = 2
        // A zero denominator gives infinity or NaN rather than an exception.
        return nf.format(((numerator.div(denominator)))  )
    }
}
