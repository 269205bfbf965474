/*
 * Turns numbers into display strings with US symbols, so "." is always the decimal separator and
 * "," the grouping mark, whatever the device locale. Fixed-pattern methods each use a formatter
 * built once with HALF_UP rounding, and most return "" if formatting throws. Methods with a
 * variable pattern all reuse the single commonFormat. They rewrite its pattern and rounding mode
 * on every call under @Synchronized, so concurrent callers cannot interleave those changes. The
 * String overload of the eight-decimal method parses its input and delegates to the Double
 * overload.
 */
package com.cloud.lib.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object TextFormat {

    private fun getDecimalFormat(pattern: String): DecimalFormat {
        // With ",##0.00", 1234.5 formats as "1,234.50" on any device locale.
        return DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).also {
            it.applyPattern(pattern)
        }
    }

    @Synchronized
    fun formatWithAutoFillZero(num: Int): String {
        return commonFormat.run {
            // "00" pads to at least two digits and drops grouping: 5 gives "05", -5 gives "-05",
            // 123 gives "123".
            applyPattern("00")
            format(num)
        }
    }

    fun formatWithPercent(num: Double): String {
        return try {
            // The % suffix multiplies by 100 and shows up to two decimals with no grouping: 0.1234
            // gives "12.34%", 1.0 gives "100%".
            percentFormat.format(num)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 百分比，乘以100 顯示2位小數 四捨五入
     */
    fun formatWithTwoDecimalPercent(num: Double): String {
        return try {
            // Always two decimals: 0.5 gives "50.00%".
            percentWithTwoDecimalFormat.format(num)
        } catch (e: Exception) {
            ""
        }
    }

    fun removeThousandsMark(num: String?): String {
        // Only commas are removed, so "1,234.5" becomes "1234.5"; null becomes "".
        return if (num?.contains(",") == true) {
            num.replace(",", "")
        } else {
            num ?: ""
        }
    }

    /**
     * 小數後兩位，四捨五入
     * 千分位表示
     */
    fun thousandsDivider(num: Double): String {
        return try {
            // 1234.567 gives "1,234.57".
            twoDecimalFormat.format(num)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 小數後八位，四捨五入
     * 千分位表示
     */
    fun thousandsDividerEightDecimal(num: String?, isEllipsis: Boolean? = true): String {
        // Null is treated as "0", and unparsable text such as "abc" throws NumberFormatException
        // and falls back to 0.0, giving "0" or "0.00000000" depending on isEllipsis.
        return try {
            thousandsDividerEightDecimal(
                (num ?: "0").toDouble(),
                isEllipsis
            )
        } catch (e: Exception) {
            thousandsDividerEightDecimal(
                0.0,
                isEllipsis
            )
        }
    }

    /**
     * 小數後N位，使用者可選擇捨入模式
     * 千分位表示
     */
    @Synchronized
    fun thousandsDividerNDecimal(
        num: BigDecimal,
        n: Int,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): String = try {
        commonFormat.run {
            // For n=2 the pattern is ",##0.00" and for n=0 it is ",##0"; a negative n makes repeat
            // throw, so the result is "".
            applyPattern(",##0${if (n > 0) "." else ""}${"0".repeat(n)}")
            // The rounding mode stays on the shared formatter after this call, so the DOWN it was
            // built with only holds until a caller sets another mode.
            this.roundingMode = roundingMode
            format(num)
        }
    } catch (e: Exception) {
        ""
    }

    /**
     * 小數後N位，使用者可選擇捨入模式
     * 千分位表示, 若尾端為0, 捨去不顯示
     */
    @Synchronized
    fun thousandsDividerNEllipsisDecimal(
        num: BigDecimal,
        n: Int,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): String = try {
        commonFormat.run {
            // "#" digits drop trailing zeros: with n=4, 1.5 gives "1.5" and 1.23456 gives
            // "1.2346".
            applyPattern(",##0${if (n > 0) "." else ""}${"#".repeat(n)}")
            this.roundingMode = roundingMode
            format(num)
        }
    } catch (e: Exception) {
        ""
    }

    /**
     * 無小數
     * 千分位表示
     */
    fun thousandsDividerNoDecimals(num: Double): String {
        return try {
            // HALF_UP rounds 1234.5 to "1,235".
            integerFormat.format(num)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 小數後八位，四捨五入
     * 千分位表示
     */
    fun thousandsDividerEightDecimal(num: Double, isEllipsis: Boolean? = true): String {
        return try {
            // Null and false both select the fixed eight-decimal pattern.
            if (isEllipsis == true) {
                eightDecimalEllipsisFormat.format(num)
            } else {
                eightDecimalFormat.format(num)
            }
        } catch (e: Exception) {
            ""
        }
    }

    private val twoDecimalFormat = getDecimalFormat(",##0.00").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    private val percentFormat = getDecimalFormat("#.##%").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    // 此percent不加千分號
    private val percentWithTwoDecimalFormat = getDecimalFormat("0.00%").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    private val eightDecimalFormat = getDecimalFormat(",##0.00000000").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    // 最多顯示八位小數
    private val eightDecimalEllipsisFormat = getDecimalFormat(",##0.########").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    private val integerFormat = getDecimalFormat(",##0").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    private val commonFormat = getDecimalFormat(",##0").also {
        it.roundingMode = RoundingMode.DOWN
    }
}
