/*
 * String-based BigDecimal helpers that return zero instead of throwing on bad input.
 */
package com.cloud.klineinternal.util

import java.math.BigDecimal
import java.math.RoundingMode

object DecimalMath {
    val ZERO = BigDecimal("0")
    /**
     * The result keeps the dividend's scale, rounded away from zero: 1/3 gives 1 and 1.00/3 gives
     * 0.34; a zero divisor or unparsable input gives "0".
     */
    fun divide2(dividend: String, divisor: String): String {
        return try {
            BigDecimal(dividend).divide(BigDecimal(divisor), RoundingMode.UP).let { if (it.toDouble().isNaN() || it.toDouble().isInfinite()) ZERO else it }.toString()
        } catch (e: Exception) {
            "0"
        }

    }
    /**
     * Every comma becomes a dot, so 1,5 parses as 1.5.
     */
    fun normalizeDecimal(value: String): String {
        return if (value.contains(",")) {
            value.replace(",", ".")
        } else {
            value
        }
    }

    fun sum(vararg nums: String): String {
        var result = ZERO
        try{
            for (number in nums) {
                result = result.add(parseDecimal(number))
            }
            return result.let { if (it.toDouble().isNaN() || it.toDouble().isInfinite()) ZERO else it }.toString()
        }catch (e:Throwable){
            return result.toString()
        }
    }

    fun parseDecimal(num: String?): BigDecimal {
        return runCatching { BigDecimal(normalizeDecimal(num ?: "0")) }.getOrDefault(ZERO)
    }
}
