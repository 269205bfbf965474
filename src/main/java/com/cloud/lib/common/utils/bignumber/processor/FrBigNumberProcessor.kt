/*
 * Shortens large French-locale amounts. The interface's process calls this processData, which
 * picks a divisor by magnitude and appends the suffix that getUnits maps from the integer-part
 * digit count. There is no trillion tier, so 3,000,000,000,000 becomes 3000 with " Mrd".
 */
package com.cloud.lib.common.utils.bignumber.processor

import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.TextFormat
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlin.math.abs

internal class FrBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> " Mio"
            else -> " Mrd"
        }
    }

    override fun processData(numStr: String, numDecimal: Int, withThousandsDivider: Boolean, stripTrailingZeros: Boolean?): String {
        val pureNumberStr = TextFormat.removeThousandsMark(numStr)
        val number = NumberParser.parseDouble(pureNumberStr)

        //获取整数部分位数
        val numbers = abs(number).toLong().toString().length
        var result = when {
            // Example: -2,500,000,000 divides to -2.5 and has 10 integer digits, so " Mrd" is
            // appended; the sign is kept because only the comparisons use abs.
            abs(number) >= 1000000000 -> FormatUtils.formatHalfUp((number / 1000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 1000000 -> FormatUtils.formatHalfUp((number / 1000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            else -> FormatUtils.formatHalfUp(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
        }
        return result
    }
}
