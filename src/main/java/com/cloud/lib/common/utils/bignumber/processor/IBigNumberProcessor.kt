/*
 * Defines the shared pipeline for shortening large amounts. Callers use process, which runs
 * processData and falls back to the input text if it throws. The default processData strips
 * thousands marks, parses a double, divides by 10^12, 10^9 or 10^6 by magnitude, and appends the
 * getUnits suffix for the integer-part digit count, so an implementation needs only getUnits
 * unless its scale differs.
 */
package com.cloud.lib.common.utils.bignumber.processor

import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.TextFormat
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlin.math.abs

/**
* 大数处理器接口
* 各语言的差异通过 FrBigNumberProcessor 这样的适配类来实现： 只需要实现自己的 getUnits() 方法，其余处理逻辑与默认处理器相同
* 特殊语言（如法语）只需要覆写 processData() 方法，实现自己的分段处理逻辑
*/
internal interface IBigNumberProcessor {

    fun process(numStr: String, numDecimal: Int = 2, withThousandsDivider: Boolean = true, stripTrailingZeros: Boolean? = false): String {
        // Starting from numStr means a failed processData hands back the caller's string
        // unchanged.
        var result = numStr;
        try {
            result = processData(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
        }catch (error: Exception) {
            result
        }
        return result
    }

    /**
     * 大数处理核心逻辑
     */
    fun processData(numStr: String, numDecimal: Int, withThousandsDivider: Boolean, stripTrailingZeros: Boolean? = false): String {
        val pureNumberStr = TextFormat.removeThousandsMark(numStr)
        val number = NumberParser.parseDouble(pureNumberStr)

        //获取整数部分位数
        val numbers = abs(number).toLong().toString().length
        // The digit count comes from the truncated absolute value: -1,234,567.89 gives 1234567,
        // which is 7 digits. The getUnits ranges must match these thresholds, since 7-9 digits is
        // exactly 10^6 up to just below 10^9.
        var result = when {
            abs(number) >= 1000000000000 -> FormatUtils.formatHalfUp((number / 1000000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 1000000000 -> FormatUtils.formatHalfUp((number / 1000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 1000000 -> FormatUtils.formatHalfUp((number / 1000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            else -> FormatUtils.formatHalfUp(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
        }
        return result
    }

    /**
     * 获取大数单位
     *
     * @param numbers 整数部分位数
     * @return 单位后缀
     */
    fun getUnits(numbers: Int): String
}
