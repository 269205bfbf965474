/*
 * Plain JUnit checks of NumberUtils with no Android runtime. Formatting cuts decimals instead of
 * rounding them, and formatINT groups thousands and pads to its minimum scale. Non-numbers give
 * --. The arithmetic treats a null operand as zero and returns zero for a zero divisor.
 */
package com.cloud.lib.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilsTest {

    @Test
    fun amountsAreCutNotRoundedAndGroupedOnlyByFormatINT() {
        // 12345.678 cut to 2 decimals gives .67, not .68. With arguments 4 and 2, 1.5 is padded to
        // at least two decimals, 1.50.
        assertEquals("12,345.67", NumberUtils.formatINT("12345.678", 2, 0))
        assertEquals("12345.67", NumberUtils.formatPrecision("12345.678", 2, 0))
        assertEquals("1.50", NumberUtils.formatINT("1.5", 4, 2))
        assertEquals("--", NumberUtils.formatINT("abc", 2, 0))
    }

    @Test
    fun pricesShowTwoDecimalsFromOneAndMoreBelowIt() {
        // From 1 upward a price gets two decimals, so 42000.1 becomes 42,000.10; below 1,
        // 0.00012345 keeps all its digits. With the flag set, 0.5 is padded to 0.50.
        assertEquals("42,000.10", NumberUtils.formatPrice("42000.1"))
        assertEquals("0.00012345", NumberUtils.formatPrice("0.00012345"))
        assertEquals("0.50", NumberUtils.formatPrice("0.5", true))
    }

    @Test
    fun arithmeticReadsMissingOperandsAsZeroAndAZeroDivisorGivesZero() {
        // FLOOR at scale 2 turns 0.333... into 0.33.
        assertEquals(BigDecimal("0.33"), NumberUtils.divide("1", "3", 2, RoundingMode.FLOOR))
        assertEquals(BigDecimal.ZERO, NumberUtils.divide("1", "0"))
        assertEquals(BigDecimal("2"), NumberUtils.plus("2", null))
        assertEquals("1.23", NumberUtils.removeInvalidZero("1.2300"))
        assertEquals(3, NumberUtils.getDecimalPrecision("0.001"))
        // The first item of formatInput's result is the text cut to 2 decimals. A trailing point,
        // as in 1., is kept as typed.
        assertEquals(listOf("1.23", "4"), NumberUtils.formatInput("1.23456", 2).toList())
        assertEquals("1.", NumberUtils.formatInput("1.", 2)[0])
    }
}
