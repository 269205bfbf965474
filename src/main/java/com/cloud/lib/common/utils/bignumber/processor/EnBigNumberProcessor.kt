package com.cloud.lib.common.utils.bignumber.processor

/**
 * Suffix by integer digit count with no leading space, so "1.5M"; counts outside 7-12 return "T".
 */
internal class EnBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> "M"   //7-9 位 M：百万
            10, 11, 12 -> "B"   //10-12 位  B: 十亿
            else -> {
                "T"         //13-16 位  T: 万亿
            }
        }
    }
}
