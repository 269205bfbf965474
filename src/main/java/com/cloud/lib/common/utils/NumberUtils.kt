/*
 * Helpers that format numeric strings for display (percentages, K/M/B/T abbreviations), do string
 * arithmetic through NumberUtils, parse safely through InputUtils, match email addresses and test
 * color brightness. The display formatters return "--" instead of throwing when input cannot be
 * handled.
 */
package com.cloud.lib.common.utils

import android.graphics.Color
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.widget.input.common.InputUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern

fun String?.change24ToPercent(): String {
    return try {
        // Two decimals, so "1.234" becomes "1.23%".
        String.format(Locale.ENGLISH, "%.2f", this.toDoubleSafely()) + "%"
    } catch (e: Exception) {
        "--"
    }
}

fun String.divide(value: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
    return NumberUtils.divide(this, value, precision, mode)
}

/**
 * @param fromK 最小单位是否为 k，比如 97.8K
 * @param isFiat 是否是法币
 */
fun String?.formatThousand(fromK: Boolean = false, isFiat: Boolean = false): String {
    if (this.isNullOrEmpty()) return "--"
    try {
        val kUnit = BigDecimal("1000")
        val mUnit = BigDecimal("1000000")
        val bUnit = BigDecimal("1000000000")
        val tUnit = BigDecimal("1000000000000")
        // BigDecimal(this) throws on non-numeric text; the catch below turns that into "--".
        val isMinus = BigDecimal(this).compareTo(BigDecimal.ZERO) < 0
        return with(BigDecimal(this).abs()) {
            val ret = if (this.compareTo(mUnit) < 0) {
                // Only values above 1000 are abbreviated; exactly 1000 falls to formatPrice.
                // Example: 97856 divided by 1000 and truncated to two decimals gives 97.85,
                // followed by the K unit string.
                if (fromK && this.compareTo(kUnit) > 0) {
                    NumberUtils.formatINT(this.divide(kUnit, 2, RoundingMode.DOWN).toPlainString(), 2, 2) +
                        AppUtils.getContext().getString(R.string.common_unit_k)
                } else {
                    // Receives the original string, not the absolute value.
                    with(NumberUtils) { this@formatThousand.formatPrice(isFiat) }
                }
            } else if (this.compareTo(mUnit) >= 0 && this.compareTo(bUnit) < 0) {
                NumberUtils.formatINT(this.divide(mUnit, 2, RoundingMode.DOWN).toPlainString(), 2, 2) +
                    AppUtils.getContext().getString(R.string.common_unit_m)
            } else if (this.compareTo(bUnit) >= 0 && this.compareTo(tUnit) < 0) {
                NumberUtils.formatINT(this.divide(bUnit, 2, RoundingMode.DOWN).toPlainString(), 2, 2) +
                    AppUtils.getContext().getString(R.string.common_unit_b)
            } else {
                // Everything from one trillion upward uses the T unit, with no larger unit.
                NumberUtils.formatINT(this.divide(tUnit, 2, RoundingMode.DOWN).toPlainString(), 2, 2) +
                    AppUtils.getContext().getString(R.string.common_unit_t)
            }
            if (isMinus) "-$ret" else ret
        }
    } catch (e: Exception) {
        // Logs the input and flags before falling through to "--".
        FirebaseUtil.recordException(e, hashMapOf(
            "customExtraTag" to "originStr = $this, fromK = $fromK, isFiat = $isFiat"))
    }
    return "--"
}

fun String?.getPercentValue(): String {
    return try {
        // Truncates after scaling by 100, so "0.12345" becomes "12.34%"; null or non-numeric input
        // gives "--".
        BigDecimal(this).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.DOWN).toString() + "%"
    } catch (e: Exception) {
        "--"
    }
}

fun String?.isEmail(): Boolean {
    val pattern: Pattern =
        Pattern.compile("^\\w[-\\w.+]*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
    return this != null && pattern.matcher(this).matches()
}

fun isLightColor(color: Int): Boolean {
    val grayLevel: Double =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return 1 - grayLevel < 0.5
}

fun String.minus(value: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
    return NumberUtils.minus(this, value, precision, mode)
}

fun String.multiply(value: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
    return NumberUtils.multiply(this, value, precision, mode)
}

fun multiplyDouble(double1: Double, double2: Double, scale: Int): Double {
    // Double.toBigDecimal goes through the double's string form, so 1.005 times 1 at scale 2
    // rounds HALF_UP to 1.01.
    return double1.toBigDecimal().multiply(double2.toBigDecimal())
        .setScale(scale, RoundingMode.HALF_UP).toDouble()
}

fun String.plus(value: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
    return NumberUtils.plus(this, value, precision, mode)
}

/**
 * Infix allows calls such as `text toBigDecimalSafely BigDecimal.ONE`.
 */
infix fun String?.toBigDecimalSafely(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return InputUtils.toBigDecimalSafely(this, defaultValue)
}

infix fun String?.toDoubleSafely(defaultValue: Double = 0.0): Double {
    return InputUtils.toDoubleSafely(this, defaultValue)
}
