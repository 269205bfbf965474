/*
 * Parses possibly malformed numeric strings into BigDecimal, Int, Long, Double and Float without
 * throwing. Null, blank, a lone separator or unparsable text gives a default, which is zero for
 * the one-argument forms. The decimal parsers treat a comma as the decimal point, while the
 * integer parsers take the text as it is.
 */
package com.cloud.lib.common.utils.bignumber

import java.math.BigDecimal

object NumberParser {
    private const val dot = "."
    private const val comma = ","
    /**
     * Only parseDouble checks for this placeholder.
     */
    private const val defulat_sign = "--"

    fun parseBigDecimal(num: String?): BigDecimal {
        return parseBigDecimal(num, BigDecimal(0))
    }

    /**
     * There is no comma or decimal handling, so "1.5" and "1,000" both fail and give 0.
     */
    fun parseInt(num: String?): Int {
        if (num.isNullOrEmpty()) {
            return 0
        }
        return try {
            num.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun parseDouble(num: String?): Double {
        return parseDouble(num, 0.0)
    }

    fun parseFloat(num: String?): Float {
        return parseFloat(num, 0f)
    }

    fun parseLong(num: String?): Long {
        if (num.isNullOrEmpty()) {
            return 0L
        }
        return try {
            num.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    // "1622040587422622720"
    fun parseLongCompatible(num:String?):Long {
        // Cuts everything from the first '.', without rounding, so "12.9" gives 12. ".5" leaves an
        // empty string whose toLong throws, which gives 0.
        if (num.isNullOrEmpty()) {
            return 0L
        }
        return try {
            var string = num
            if (num.contains(".")) {
                string = num.substring(0, num.indexOf("."))
            }
            string.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun checkNumberLegal(num: String?): Boolean {
        if (num==null){
            return false
        }
        return try {
            val value = num.toDouble()
            true
        }catch (e:NumberFormatException){
            false
        }
    }

    fun parseBigDecimal(num: String?, defaultValue: BigDecimal): BigDecimal {
        if (num.isNullOrBlank()) {
            return defaultValue
        }
        if (num == dot) {
            return defaultValue
        }
        if (num == comma) {
            return defaultValue
        }
        // Every comma becomes a dot, so "1,5" parses as 1.5, but "1,234.5" becomes "1.234.5" and
        // falls back to the default.
        val s = if (num.contains(comma)) {
            num.replace(comma, dot)
        } else {
            num
        }
        return try {
            BigDecimal(s)
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun parseDouble(num: String?, defaultValue: Double): Double {
        if (num.isNullOrBlank()) {
            return defaultValue
        }
        if (num == dot) {
            return defaultValue
        }
        if (num == comma) {
            return defaultValue
        }
        if (num == defulat_sign) {
            return defaultValue
        }

        val s = if (num.contains(comma)) {
            num.replace(comma, dot)
        } else {
            num
        }

        return runCatching { s.toDouble() }.getOrNull() ?: defaultValue
    }

    fun parseFloat(num: String?, defaultValue: Float): Float {
        if (num.isNullOrBlank()) {
            return defaultValue
        }
        if (num == dot) {
            return defaultValue
        }
        if (num == comma) {
            return defaultValue
        }

        val s = if (num.contains(comma)) {
            num.replace(comma, dot)
        } else {
            num
        }

        // "--" and any other unparsable text make toFloatOrNull return null, which gives the
        // default.
        return s.toFloatOrNull() ?: defaultValue
    }

}
