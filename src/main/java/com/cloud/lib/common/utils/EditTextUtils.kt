/*
 * Cuts a numeric input string down to a given number of decimal places by dropping characters,
 * without rounding. Strings without a dot are returned unchanged.
 */
package com.cloud.lib.common.utils

object EditTextUtils {
    private const val DOT = "."

    /**
     * 按照小数位数展示
     * @param text 输入字符串
     * @param scale 小数位数
     * @return 展示的字符串
     */
    @JvmStatic
    fun formatNumberByScale(text: String, scale: Int): String {
        return if (text.contains(DOT)) {
            if (scale == 0) {
                val index = text.indexOf(DOT)
                if (index != -1) {
                    text.substring(0, index)
                } else {
                    text
                }
            } else {
                // The text is shortened only when NumberUtils reports more decimals than scale.
                // For example, "12.3456" with scale 2 becomes "12.34". Text with more than one dot
                // is returned unchanged.
                if (NumberUtils.getDecimalPrecision(text) > scale) {
                    val split = text.split(DOT)
                    if (split.size == 2) {
                        split[0] + DOT + split[1].substring(0, scale)
                    } else {
                        text
                    }
                } else {
                    text
                }
            }
        } else {
            text
        }
    }
}
