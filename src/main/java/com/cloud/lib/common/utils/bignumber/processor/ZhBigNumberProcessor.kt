/*
 * Shortens large Chinese-locale amounts on the 10^4, 10^8 and 10^12 scale. processData tests
 * magnitude from largest to smallest, divides, and appends the getUnits character for the
 * integer-part digit count. The class is open, so a subclass that overrides only getUnits reuses
 * this division logic with its own characters.
 */
package com.cloud.lib.common.utils.bignumber.processor

import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.TextFormat
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlin.math.abs

internal open class ZhBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8 -> "万"           //7-8 位的数字，使用 「万」单位
            9, 10, 11, 12 -> "亿"  //9-12 位的数字，转换成 「亿」 单位
            else -> "兆"      //13-16 位的数字，转换成 「兆」
        }
    }

    override fun processData(numStr: String, numDecimal: Int, withThousandsDivider: Boolean, stripTrailingZeros: Boolean?): String {
        val pureNumberStr = TextFormat.removeThousandsMark(numStr)
        val number = NumberParser.parseDouble(pureNumberStr)

        //获取整数部分位数
        val numbers = abs(number).toLong().toString().length
        var result = when {
            abs(number) >= 1000000000000 -> FormatUtils.formatHalfUp((number / 1000000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 100000000 -> FormatUtils.formatHalfUp((number / 100000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            // Only 7-8 digit values reach this tier, and they are divided by 10,000, so 1,500,000
            // becomes 150 with 万. Values from 10,000 to 999,999 stay in the plain branch.
            abs(number) >= 1000000 -> FormatUtils.formatHalfUp((number / 10000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            else -> FormatUtils.formatHalfUp(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
        }
        return result
    }
}
