package com.cloud.lib.common.utils.bignumber.processor

internal class NlBigNumberProcessor : IBigNumberProcessor {
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8, 9 -> " mln."   //7-9 位 mln：百万
            10, 11, 12 -> " mld."   //10-12 位  mld: 十亿
            else -> {
                " bln."         //13-16 位  bln: 万亿
            }
        }
    }

}
