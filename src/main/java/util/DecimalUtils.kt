package util

import com.cloud.lib.common.utils.bignumber.NumberParser
import java.math.RoundingMode

/**
 * Formats the decimal strings of prices and amounts: at most maxScale fraction digits, and trailing
 * zeros dropped down to minScale digits, in plain notation. An unreadable number formats as zero.
 */
object DecimalUtils {

    @JvmStatic
    @JvmOverloads
    fun format(num: String?, maxScale: Int, minScale: Int, mode: RoundingMode = RoundingMode.DOWN): String {
        var value = NumberParser.parseBigDecimal(num).setScale(maxScale, mode).stripTrailingZeros()
        if (value.scale() < minScale) {
            value = value.setScale(minScale)
        } else if (value.scale() < 0) {
            value = value.setScale(0)
        }
        return value.toPlainString()
    }

    @JvmStatic
    fun formatDecimal(num: String?, maxScale: Int, minScale: Int): String = format(num, maxScale, minScale)

    /** Cuts the number to maxScale fraction digits. */
    @JvmStatic
    fun formatWithScale(num: String?, maxScale: Int, minScale: Int): String = format(num, maxScale, minScale)

    @JvmStatic
    fun roundDecimal(num: String?, maxScale: Int, minScale: Int, mode: RoundingMode): String =
        format(num, maxScale, minScale, mode)

    @JvmStatic
    fun roundScale(num: String?, maxScale: Int, minScale: Int, mode: RoundingMode): String =
        format(num, maxScale, minScale, mode)

    /** The count of digits after the decimal point, as written ("1.50" has 2). */
    @JvmStatic
    fun getScale(num: String?): Int {
        if (num.isNullOrEmpty()) return 0
        val dot = num.indexOf('.')
        return if (dot < 0) 0 else num.length - dot - 1
    }

    @JvmStatic
    fun countDecimals(num: String?): Int = getScale(num)

    @JvmStatic
    fun scaleOf(num: String?): Int = getScale(num)
}
