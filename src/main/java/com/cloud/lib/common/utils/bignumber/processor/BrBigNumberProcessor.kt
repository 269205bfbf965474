package com.cloud.lib.common.utils.bignumber.processor

/**
 * Digit count of the integer part selects the suffix; any count outside 7-12 falls to " tri", and
 * the leading space separates it from the number.
 */
internal class BrBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> " mi"   //7-9 位 mi：百万
            10, 11, 12 -> " bi"   //10-12 位  bi: 十亿
            else -> {
                " tri"         //13-16 位  tri: 万亿
            }
        }
    }
}
