/*
 * Shortens large Hindi-locale amounts on the scales named in the getUnits comments (10^5, 10^7,
 * 10^12) instead of thousands-based ones. processData, reached through the interface's process,
 * checks magnitude from largest to smallest, divides, and appends the getUnits suffix for the
 * integer-part digit count. Each threshold lines up with one digit range of getUnits.
 */
package com.cloud.lib.common.utils.bignumber.processor

import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.TextFormat
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlin.math.abs

internal class HiBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7 -> " लाख"              //7 位 लाख：10 的 5 次方
            8, 9, 10, 11, 12 -> " करोड़"  //8-12 位 करोड़：10 的 7 次方
            else -> " लाख करोड़"         //13-16 位  लाख करोड़：10的 12 次方
        }
    }

    override fun processData(numStr: String, numDecimal: Int, withThousandsDivider: Boolean, stripTrailingZeros: Boolean?): String {
        val pureNumberStr = TextFormat.removeThousandsMark(numStr)
        val number = NumberParser.parseDouble(pureNumberStr)

        //获取整数部分位数
        val numbers = abs(number).toLong().toString().length
        var result = when {
            abs(number) >= 1000000000000 -> FormatUtils.formatHalfUp((number / 1000000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 10000000 -> FormatUtils.formatHalfUp((number / 10000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            // Seven-digit values are divided by 100,000, not 1,000,000, so 3,400,000 becomes 34
            // with the 7-digit suffix. Values from 100,000 to 999,999 still fall through to the
            // plain branch.
            abs(number) >= 1000000 -> FormatUtils.formatHalfUp((number / 100000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            else -> FormatUtils.formatHalfUp(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
        }
        return result
    }
}
