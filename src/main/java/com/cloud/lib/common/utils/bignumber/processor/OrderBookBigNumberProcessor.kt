/*
 * Shortens order-book amounts with an extra thousands tier, so anything from 1,000 up is divided
 * and given a suffix, not only millions and above. processData tests 10^12, 10^9, 10^6 and 10^3 in
 * order, divides by the first one reached, and appends the getUnits letter for the integer-part
 * digit count. The getUnits ranges 4-6, 7-9, 10-12 and above line up with those thresholds.
 */
package com.cloud.lib.common.utils.bignumber.processor

import com.cloud.lib.common.utils.FormatUtils
import com.cloud.lib.common.utils.TextFormat
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlin.math.abs

/**
 * OrderBook大数处理器
 */
internal class OrderBookBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            4, 5, 6 -> "K"   //4-6 位 K：千
            7, 8, 9 -> "M"   //7-9 位 M：百万
            10, 11, 12 -> "B"   //10-12 位  B: 十亿
            else -> {
                "T"         //13-16 位  T: 万亿
            }
        }
    }

    override fun processData(numStr: String, numDecimal: Int, withThousandsDivider: Boolean, stripTrailingZeros: Boolean?): String {
        val pureNumberStr = TextFormat.removeThousandsMark(numStr)
        val number = NumberParser.parseDouble(pureNumberStr)

        //获取整数部分位数
        val numbers = abs(number).toLong().toString().length
        var result = when {
            abs(number) >= 1000000000000 -> FormatUtils.formatHalfUp((number / 1000000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 1000000000 -> FormatUtils.formatHalfUp((number / 1000000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            abs(number) >= 1000000 -> FormatUtils.formatHalfUp((number / 1000000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            // Example: 12,345 divides to 12.345 and has 5 digits, so K is appended. 999.5 stays in
            // the plain branch with the caller's decimals.
            abs(number) >= 1000 -> FormatUtils.formatHalfUp((number / 1000).toString(), 2, true, stripTrailingZeros) + getUnits(numbers)
            else -> FormatUtils.formatHalfUp(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
        }
        return result
    }
}
