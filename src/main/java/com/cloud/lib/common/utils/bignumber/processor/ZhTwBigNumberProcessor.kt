package com.cloud.lib.common.utils.bignumber.processor

/**
 * (繁体)中文(zh-TW)大数处理器
 * 不需要重写 processData 逻辑的场景不需要再写一遍，对于单位变化的只需要覆写 getUnits （扩展 ZhBigNumberProcessor 的也一样）
 */
internal class ZhTwBigNumberProcessor : ZhBigNumberProcessor() {
    /**
     * Digit ranges must match the inherited thresholds, which switch at 9 and 13 digits.
     */
    override fun getUnits(numbers: Int): String {
        return when (numbers) {
            7, 8 -> "萬"           //7-8 位的数字，使用 「萬」单位
            9, 10, 11, 12 -> "億"  //9-12 位的数字，转换成 「億」 单位
            else -> "兆"      //13-16 位的数字，转换成 「兆」
        }
    }
}
