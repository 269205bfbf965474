package com.cloud.lib.common.utils.bignumber.processor

/**
 * Suffix chosen by integer digit count; counts outside 7-12 return " Bio.", with a leading space
 * before each unit.
 */
internal class DeBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> " Mio."   //7-9 位 Mio.：百万
            10, 11, 12 -> " Mrd."   //10-12 位  Mrd.: 十亿
            else -> {
                " Bio."         //13-16 位  Bio.: 万亿
            }
        }
    }
}
