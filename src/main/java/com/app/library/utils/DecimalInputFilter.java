/*
 * Limits what can be typed into a numeric text field to at most integerDigits digits before the
 * point and decimalDigits after it. Android calls filter for every edit with the inserted text and
 * the range of dest it replaces. Returning null keeps the edit, "" rejects it, and any other text
 * is inserted instead. The checks run in a fixed order: deletions pass, a full integer part blocks
 * edits before the point except a lone point, surplus decimals are cut off, and the total length
 * is capped last.
 */
package com.app.library.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入框一般处理器
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class DecimalInputFilter implements InputFilter {
    /**
     * 最大小数位数
     */
    public int decimalDigits;

    /**
     * 最大整数位数
     */
    public int integerDigits;

    /**
     * @param decimalDigits 最大小数位数
     * @param integerDigits 最大整数位数
     */
    public DecimalInputFilter(int decimalDigits, int integerDigits) {
        this.decimalDigits = decimalDigits;
        this.integerDigits = integerDigits;
    }

    /**
     * 判断输入是否为空
     * @param str 字符串
     * @return 是否为空
     */
    public final boolean isEmptyInput(CharSequence str) {
        return str.toString().isEmpty();
    }

    @Override
    public CharSequence filter(
            CharSequence source
            , int sourceStart
            , int sourceEnd
            , Spanned dest
            , int destStart
            , int destEnd) {
        // The extra 1 counts the point. With integerDigits 6 and decimalDigits 2, maxDigits is 9,
        // so maxDigits - decimalDigits - 1 below is back to 6.
        int maxDigits = integerDigits + decimalDigits + 1;

        // 输入为空字符串
        if (isEmptyInput(source)) {
            // An empty source is a deletion, so deleting is never blocked.
            return null;
        }

        String value = dest.toString();
        // Trailing empty parts are dropped: "12.5" gives ["12", "5"], "12." gives ["12"], and ""
        // gives [""].
        String[] splitArray = value.split("\\."); // 输入内容被点号（.）分割成数组
        // Only text made of points alone, such as ".", yields an empty array and skips the integer
        // check.
        if (splitArray.length > 0) {
            String dotValue = splitArray[0]; // 整数部分
            // Without a point the whole text is the integer part. With integerDigits 6 and dest
            // "123456", a non-deleting edit at or before the point position is rejected unless it
            // is a lone point, so the integer part cannot grow past 6 digits.
            int dianPosition = value.indexOf("."); // 点（.）号位置

            // 点号不存在时，视为位于末尾
            if (dianPosition == -1) {
                dianPosition = value.length();
            }
            // 整数部分已达最大长度，且输入位置在点号之前
            if (dotValue.length() >= maxDigits - decimalDigits - 1 && destStart <= dianPosition) {
                // The characters after the replaced range become the decimals. Typing "." at the
                // end of "123456" leaves 0 after it and is accepted. Typing it at position 3
                // leaves "456", which is 3 digits and exceeds a decimalDigits of 2.
                if (".".equals(source.toString()) && value.length() - destEnd <= decimalDigits) { // 单独输入"."
                    return null; // 接受输入
                }
                // 小数点前超出integerDigits位数，不接受任何操作
                return "";
            }
        }

        // 输入的小数位数超过decimalDigits时截断
        if (splitArray.length > 1 && destStart > value.indexOf(".")) { // 点号存在以及起始位在点号之后时
            // Reached only for edits after an existing point; dd starts as the current number of
            // decimals.
            int dd = splitArray[1].length();
            // Counts the characters being inserted minus those being replaced, so one digit over
            // the limit gives maxMore 1.
            dd += (sourceEnd - sourceStart) - (destEnd - destStart);
            // With decimalDigits 2, pasting "789" after "1.2" gives dd 1 + 3 = 4 and maxMore 2.
            // The end is then 3 - 2 = 1, so only "7" is inserted. Typing one digit after "1.25"
            // gives an end of 0 and an empty result.
            int maxMore = dd - decimalDigits; // 超出的值
            if (maxMore > 0) { // 如果有超出
                int end = sourceEnd - maxMore;
                try {
                    source = source.subSequence(sourceStart, end);
                } catch (IndexOutOfBoundsException e) {
                    //ignore
                }
                return source;
            }
        }

        // 长度已满时不再接受点号
        if (".".equals(source.toString()) && dest.length() == maxDigits - 1) {
            // With maxDigits 9, a point typed into 8 characters would take the last slot and leave
            // no room for decimals.
            return "";
        }

        // 输入字符串长度超过maxDigits，返回空
        if (dest.length() >= maxDigits) {
            // Uses the length before the edit, so once dest holds maxDigits characters even an
            // edit that replaces a selection is rejected.
            return "";
        }

        // null keeps the typed text unchanged.
        return null;
    }
}
