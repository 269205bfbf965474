package com.cloud.lib.common.utils.bignumber.processor

/**
 * Suffix by integer digit count; counts outside 7-12 return " trilyon".
 */
internal class TrBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> " milyon"   //7-9 位 milyon：百万
            10, 11, 12 -> " milyar"   //10-12 位  milyar: 十亿
            else -> {
                " trilyon"         //13-16 位  trilyon: 万亿
            }
        }
    }
}
