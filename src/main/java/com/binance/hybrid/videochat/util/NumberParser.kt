/*
 * Turns number strings into Int, Long, Float, Double or BigDecimal values and returns a default
 * instead of throwing. The Int and Long parsers report failures to FirebaseUtil and Logger2 and
 * return 0. The Float, Double and BigDecimal parsers also accept a comma as the decimal separator,
 * and they return the caller's default for null, blank or lone-separator input.
 */
package com.binance.hybrid.videochat.util

import app.log.Logger2
import com.cloud.lib.common.apm.FirebaseUtil
import java.math.BigDecimal

object NumberParser {

    private const val comma = ","
    private const val dot = "."
    private const val defulat_sign = "--"

    fun parseInt(num: String?): Int {
        var value = 0
        // Null or empty input returns 0 without reporting. Any other string that toInt rejects,
        // including "1.5" and out-of-range values, is reported and returns 0.
        if (num?.isNotEmpty() == true) {
            try {
                value = num.toInt()
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
                Logger2.logErrorWithTag(NumberParser::class.java.simpleName, e.toString())
            }
        }
        return value
    }

    fun parseFloat(num: String?): Float {
        return parseFloat(num, 0f)
    }

    fun parseFloat(num: String?, defValue: Float): Float {
        var value = defValue
        if (num?.isBlank() == false && num != dot && num != comma) {
            // Every comma becomes a dot, so "1,5" gives 1.5f. "1,234,5" turns into "1.234.5",
            // which fails to parse and yields defValue.
            value = if (num.contains(comma)) {
                num.replace(comma, dot).toFloatOrNull() ?: defValue
            } else {
                num.toFloatOrNull() ?: defValue
            }
        }
        return value
    }

    fun parseDouble(num: String?): Double {
        return parseDouble(num, 0.0)
    }

    fun parseDouble(num: String?, defValue: Double): Double {
        var value = defValue
        if (num?.isBlank() == false && num != dot && num != comma) {
            // "--" returns defValue before any parse is tried.
            if (num == defulat_sign) return defValue
            value = if (num.contains(comma)) {
                runCatching { num.replace(comma, dot).toDouble() }.getOrNull() ?: defValue
            } else {
                runCatching { num.toDouble() }.getOrNull() ?: defValue
            }
        }
        return value
    }

    fun parseLong(num: String?): Long {
        var value = 0L
        if (num?.isNotEmpty() == true) {
            try {
                value = num.toLong()
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
                Logger2.logErrorWithTag(NumberParser::class.java.simpleName, e.toString())
            }
        }
        return value
    }

    /**
     * Parses a long, dropping anything from the first dot on.
     */
    fun parseLongCompatible(num: String?): Long {
        var value = 0L
        if (num?.isNotEmpty() == true) {
            try {
                // Only the digits before the first dot are parsed, with no rounding, so "12.9"
                // gives 12. ".5" leaves an empty integer part whose parse fails, so the result is
                // 0.
                value = if (num.contains(dot)) {
                    val integerPart = num.substring(0, num.indexOf(dot))
                    integerPart.toLong()
                } else {
                    num.toLong()
                }
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
                Logger2.logErrorWithTag(NumberParser::class.java.simpleName, e.toString())
            }
        }
        return value
    }

    fun parseBigDecimal(num: String?): BigDecimal {
        val defaultValue = BigDecimal(0)
        return parseBigDecimal(num, defaultValue)
    }

    fun parseBigDecimal(num: String?, defaultValue: BigDecimal): BigDecimal {
        var value = defaultValue
        // Failures here are reported to FirebaseUtil but not logged. A parsed value keeps its
        // written scale, so "1,50" gives 1.50.
        if (num?.isNotBlank() == true && num != dot && num != comma) {
            val fineStr = if (num.contains(comma)) num.replace(comma, dot) else num
            try {
                val bd = BigDecimal(fineStr)
                value = bd
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
            }
        }
        return value
    }

    fun checkNumberLegal(num: String?): Boolean {
        try {
            // Null gives false. A comma is not converted here, so "1,5" counts as illegal even
            // though parseDouble accepts it. Only NumberFormatException is caught.
            num?.let {
                it.toDouble()
                return true
            }
        } catch (e: NumberFormatException) {
            FirebaseUtil.recordException(e)
            return false
        }
        return false
    }
}
