package com.binance.util.format

import android.util.Log
import com.binance.util.log.BLog
import java.math.BigDecimal

/**
 * parse the string to number with safety
 * will return defaultValue when parse goes wrong
 */
object NumberParser {
    /**
     * The "--" placeholder is rejected only by parseDouble; other parsers fail on it and return
     * the default.
     */
    private const val defulat_sign = "--"
    private const val comma = ","
    private const val dot = "."

    fun parseBigDecimal(num: String?): BigDecimal {
        return parseBigDecimal(num, BigDecimal(0))
    }

    fun parseBigDecimal(num: String?, defaultValue: BigDecimal): BigDecimal {
        if (num == null || num.isBlank()) {
            return defaultValue
        }
        // A lone separator would otherwise fail to parse; this returns the default directly.
        if (num == dot || num == comma) {
            return defaultValue
        }
        try {
            // A comma is read as the decimal point, so "1,5" gives 1.5, but "1,000.5" has two dots
            // and falls back to the default.
            return BigDecimal(if (num.contains(",")) num.replace(",", ".") else num)
        } catch (e: Exception) {
            Log.d("NumberParser", e.toString())
        }

        return defaultValue
    }

    /**
     * parse string to double
     */
    fun parseDouble(num: String?): Double {
        return parseDouble(num, 0.0)
    }

    /**
     * parse string to double
     */
    fun parseDouble(num: String?, defaultValue: Double): Double {
        if (num == null || num.isBlank()) {
            return defaultValue
        }
        if (num == dot || num == comma) {
            return defaultValue
        }
        if (num == defulat_sign) {
            return defaultValue
        }

        // Parse failures, such as "abc", give defaultValue instead of throwing.
        return runCatching {
            (if (num.contains(",")) num.replace(",", ".") else num).toDouble()
        }.getOrNull() ?: defaultValue
    }

    /**
     * parse string to float
     */
    fun parseFloat(num: String?): Float {
        return parseFloat(num, 0f)
    }

    /**
     * parse string to float
     */
    fun parseFloat(num: String?, defaultValue: Float): Float {
        if (num == null || num.isBlank()) {
            return defaultValue
        }
        if (num == dot || num == comma) {
            return defaultValue
        }
        return (if (num.contains(comma)) num.replace(comma, dot) else num).toFloatOrNull()
            ?: defaultValue
    }

    /**
     * parse the string to long with safety
     */
    fun parseLong(num: String?): Long {
        // Blank or decimal text like "1.5" fails toLong, is logged, and yields 0; commas are not
        // converted here.
        if (num.isNullOrEmpty()) {
            return 0
        }
        var result: Long = 0
        try {
            result = num.toLong()
        } catch (e: Exception) {
            BLog.e(this.javaClass.simpleName, e.toString())
        }

        return result
    }

    /**
     * parse the string to int with safety
     */
    fun parseInt(num: String?): Int {
        if (num.isNullOrEmpty()) {
            return 0
        }
        var result = 0
        try {
            result = num.toInt()
        } catch (e: Exception) {
            BLog.e(this.javaClass.simpleName, e.toString())
        }

        return result
    }

    /**
     * whether the num is a valid number
     */
    fun checkNumberLegal(num: String?): Boolean {
        // check the input
        if (num == null) {
            return false
        }

        // try to convert to double
        try {
            num.toDouble()
            // no exception, so it is valid
            return true
        } catch (e: NumberFormatException) {
            // exception means invalid double number
        }

        // it is a invalid number
        return false
    }

    /**
     * parse to long,compatible has dot
     */
    fun parseLongCompatible(num: String?): Long {
        if (num.isNullOrEmpty()) {
            return 0
        }
        var result: Long = 0
        try {
            // Drops the fraction without rounding, e.g. "12.9" gives 12 and "-0.5" gives 0; ".5"
            // gives "" which fails and returns 0.
            result = if (num.contains(".")){
                val substring = num.substring(0, num.indexOf("."))
                substring.toLong()
            }else{
                num.toLong()
            }
        } catch (e: Exception) {
            BLog.e(this.javaClass.simpleName, e.toString())
        }

        return result

    }
}
