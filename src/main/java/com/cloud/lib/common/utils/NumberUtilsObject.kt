package com.cloud.lib.common.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Decimal arithmetic and display of amounts given as strings. Arithmetic reads a missing or
 * unreadable operand as zero; formatting gives "--" for it.
 */
object NumberUtils {

    private const val INVALID = "--"

    private fun toDecimal(num: String?): BigDecimal? = try {
        if (num.isNullOrBlank()) null else BigDecimal(num.trim())
    } catch (e: NumberFormatException) {
        null
    }

    private fun operand(num: String?): BigDecimal = toDecimal(num) ?: BigDecimal.ZERO

    private fun scaled(value: BigDecimal, precision: Int?, mode: RoundingMode): BigDecimal =
        if (precision == null) value else value.setScale(precision, mode)

    @JvmStatic
    @JvmOverloads
    fun plus(a: String?, b: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal =
        scaled(operand(a).add(operand(b)), precision, mode)

    @JvmStatic
    @JvmOverloads
    fun minus(a: String?, b: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal =
        scaled(operand(a).subtract(operand(b)), precision, mode)

    @JvmStatic
    @JvmOverloads
    fun multiply(a: String?, b: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal =
        scaled(operand(a).multiply(operand(b)), precision, mode)

    /**
     * A zero divisor gives zero. Without a precision the quotient keeps up to 18 decimals.
     */
    @JvmStatic
    @JvmOverloads
    fun divide(a: String?, b: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
        val divisor = operand(b)
        if (divisor.signum() == 0) return BigDecimal.ZERO
        return operand(a).divide(divisor, precision ?: 18, mode).let { if (precision == null) it.stripTrailingZeros() else it }
    }

    /**
     * "1.2300" becomes "1.23", "100" stays "100"; an unreadable input comes back as given.
     */
    @JvmStatic
    fun removeInvalidZero(num: String?): String =
        toDecimal(num)?.stripTrailingZeros()?.toPlainString() ?: (num ?: "")

    /**
     * The number of decimals as written, 0 for an integer or an unreadable input.
     */
    @JvmStatic
    fun getDecimalPrecision(num: String?): Int {
        val value = toDecimal(num) ?: return 0
        return maxOf(value.scale(), 0)
    }

    private fun pattern(maxPrecision: Int, minPrecision: Int, grouping: Boolean): DecimalFormat {
        val format = DecimalFormat(if (grouping) "#,##0" else "0", DecimalFormatSymbols(Locale.ENGLISH))
        format.maximumFractionDigits = maxPrecision
        format.minimumFractionDigits = minOf(minPrecision, maxPrecision)
        return format
    }

    private fun format(num: String?, maxPrecision: Int, minPrecision: Int, mode: RoundingMode, grouping: Boolean): String {
        val value = toDecimal(num) ?: return INVALID
        val format = pattern(maxPrecision, minPrecision, grouping)
        return format.format(value.setScale(maxPrecision, mode))
    }

    /**
     * With thousands separators: formatINT("12345.678", 2, 0) is "12,345.67".
     */
    @JvmStatic
    @JvmOverloads
    fun formatINT(num: String?, maxPrecision: Int = 8, minPrecision: Int = 0, roundingMode: RoundingMode = RoundingMode.DOWN): String =
        format(num, maxPrecision, minPrecision, roundingMode, true)

    /**
     * Without separators: formatPrecision("12345.678", 2, 0) is "12345.67".
     */
    @JvmStatic
    @JvmOverloads
    fun formatPrecision(num: String?, maxPrecision: Int = 8, minPrecision: Int = 0, roundingMode: RoundingMode = RoundingMode.DOWN): String =
        format(num, maxPrecision, minPrecision, roundingMode, false)

    @JvmStatic
    fun format(num: String?, maxPrecision: Int, minPrecision: Int, roundingMode: RoundingMode): String =
        formatPrecision(num, maxPrecision, minPrecision, roundingMode)

    /**
     * A fiat price, and a crypto price of 1 or more, shows two decimals; a smaller crypto price up
     * to eight, without trailing zeros.
     */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(num: String?, isFiat: Boolean = false): String {
        val value = toDecimal(num) ?: return INVALID
        return if (isFiat || value.abs() >= BigDecimal.ONE) formatINT(num, 2, 2) else formatINT(num, 8, 0)
    }

    @JvmName("formatPriceOf")
    fun String?.formatPrice(isFiat: Boolean = false): String = NumberUtils.formatPrice(this, isFiat)

    /**
     * [validPrecision] significant digits: formatByValidPrecision("0.000123456", 4, FLOOR) is
     * 0.0001234.
     */
    @JvmStatic
    fun formatByValidPrecision(num: String?, validPrecision: Int, mode: RoundingMode): BigDecimal =
        operand(num).round(MathContext(validPrecision, mode))

    /**
     * What the user typed, cut to [precision] decimals ("1.23456" with 2 is "1.23"), the point kept
     * while typing ("1." stays "1."), and the cursor after it: [text, cursor position as a string].
     */
    @JvmStatic
    @JvmOverloads
    fun formatInput(input: String?, precision: Int = 8): Array<String> = run cut@{
        if (input.isNullOrEmpty()) return@cut ""
        val dot = input.indexOf('.')
        if (dot < 0) return@cut input
        if (precision <= 0) return@cut input.substring(0, dot)
        if (input.length - dot - 1 > precision) input.substring(0, dot + 1 + precision) else input
    }.let { arrayOf(it, it.length.toString()) }
}
