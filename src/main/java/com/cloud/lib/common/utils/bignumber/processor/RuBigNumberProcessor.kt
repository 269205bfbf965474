package com.cloud.lib.common.utils.bignumber.processor

/**
 * Suffix by integer digit count; counts outside 7-12 return " трлн".
 */
internal class RuBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> " млн"   //7-9 位 млн：百万
            10, 11, 12 -> " млрд"   //10-12 位  млрд: 十亿
            else -> {
                " трлн"         //13-16 位  трлн: 万亿
            }
        }
    }
}
