package decimal

import com.cloud.lib.common.utils.bignumber.NumberParser
import java.math.BigDecimal

/**
 * Reads the decimal strings of the trade API; an empty, blank or unreadable string reads as zero
 * (the rules of NumberParser).
 */
object DecimalParser {

    @JvmStatic
    fun parse(num: String?): Double = NumberParser.parseDouble(num)

    @JvmStatic
    fun parseDouble(num: String?): Double = NumberParser.parseDouble(num)

    @JvmStatic
    fun toDouble(num: String?): Double = NumberParser.parseDouble(num)

    @JvmStatic
    fun parseDecimal(num: String?): BigDecimal = NumberParser.parseBigDecimal(num)

    @JvmStatic
    fun toDecimal(num: String?): BigDecimal = NumberParser.parseBigDecimal(num)
}

/** The number in this string, or zero where it holds none. */
fun String?.toDoubleSafely(): Double = NumberParser.parseDouble(this)
