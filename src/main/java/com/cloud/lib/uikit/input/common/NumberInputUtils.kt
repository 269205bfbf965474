/*
 * Stateless helpers for numeric text fields. They clean and truncate typed numbers, check input
 * types and character sets, parse text into Double or BigDecimal with fallback values, and handle
 * the cursor and password visibility on an EditText.
 */
package com.cloud.lib.uikit.input.common

import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import java.math.BigDecimal
import java.math.RoundingMode
import util.DecimalUtils

object NumberInputUtils {
    /**
     * 格式化数字
     *
     * @param num 用户输入的原始内容
     * @param maxScale 最大允许的小数点
     * @param separator 需要从输入内容中移除的分隔符
     */
    fun formatNumber(
        num: String,
        maxScale: Int,
        separator: String = ",",
    ): String {
        // Example with maxScale 2: "1,234.5678" loses the comma; from the dot on it has 5
        // characters, more than 3, so it is cut to "1234.56". "007" becomes "0", and ".5" becomes
        // "0" only when maxScale is 0.
        var newNum = num

        if (newNum.contains(separator)) {
            newNum = newNum.replace(separator, "")
        }

        //以.开头且不允许小数时,置为0
        if (newNum.startsWith(".")) {
            if (maxScale == 0) {
                newNum = "0"
            }
        } else if (newNum.trim().startsWith("0") && newNum.trim().length > 1) { //0开头并且长度大于1的情况,如果第二个字符不是"."的话,保持只有一位0
            // A leading zero followed by anything but a dot keeps only that zero and drops the
            // rest, e.g. "05" gives "0" and "0123" gives "0".
            val subStr = newNum.substring(1, 2)
            if (subStr != ".") {
                newNum = newNum.substring(0, 1)
            }
        }

        //如果存在".",则截去超出maxScale的小数位
        if (newNum.contains(".")) {
            if (maxScale == 0) {
                newNum = newNum.substring(0, newNum.indexOf("."))
            } else {
                // diff counts the dot plus the digits after it, so at most maxScale + 1 characters
                // are kept from the dot onward.
                val diff = newNum.length - newNum.indexOf(".")
                val canMaxSize = maxScale + 1
                if (diff > canMaxSize) {
                    newNum = newNum.substring(0, newNum.indexOf(".") + canMaxSize)
                }
            }
        }

        return newNum
    }

    /**
     * 按scale向下截断小数位,并将","替换为separator
     */
    fun truncateScale(num: String, separator: String, scale: Int, isEndWithDot: Boolean = false): String {
        // The same scale is passed as both scale arguments with RoundingMode.FLOOR, which rounds
        // toward negative infinity, so positive values are cut rather than rounded up;
        // isEndWithDot appends a dot after rounding.
        var newNum = DecimalUtils.roundScale(num, scale, scale, RoundingMode.FLOOR) + if (isEndWithDot) {
            "."
        } else {
            ""
        }

        // Commas are replaced only when separator is something other than a comma.
        if (newNum.contains(",") && separator != ",") {
            newNum = newNum.replace(",", separator)
        }

        return newNum
    }

    /**
     * 检验输入框的数字
     *
     * @param et EditText输入框
     * @param maxScale 小数点
     */
    fun isDecimalInputValid(
        et: EditText,
        maxScale: Int,
    ): Boolean {
        // True only for a plain number or number-with-decimal input type, a non-negative maxScale,
        // and text that contains a dot and has more than one character: "." alone gives false,
        // "1." gives true.
        val text = et.text.toString()
        return (et.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) ||
            et.inputType == InputType.TYPE_CLASS_NUMBER) &&
            maxScale >= 0 && text.contains(".") && text.length > 1
    }

    /**
     * 判断字符串只有数字
     */
    fun isDigitsOnly(text: String): Boolean =
        Regex("^[0-9]+$").matches(text)

    /**
     * 判断字符串只有数字和. 点
     */
    fun isDigitsOrDot(text: String): Boolean =
        Regex(pattern = "^[0-9\\.]+$").matches(text)

    /**
     * 判断字符串非空
     */
    fun isNonEmpty(separator: String): Boolean {
        return (separator != "")
    }

    /**
     * 定位输入框光标到末尾
     *
     * @param et EditText输入框
     */
    fun moveCursorToEnd(et: EditText) {
        val textLength = et.text.toString().length
        // Nothing is done for empty text.
        if (textLength > 0) {
            et.setSelection(textLength)
        }
    }

    /**
     * 设置密码输入是否可见
     *
     * @param et
     * @param isPwdVisible true表示密码可见，反之不可见
     */
    fun setPasswordVisible(
        et: EditText,
        isPwdVisible: Boolean,
    ) {
        // Both branches move the cursor to the end after swapping the transformation method.
        if (isPwdVisible) {
            //方法一：可显示密码效果
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
            et.setSelection(et.text.length)
        } else {
            //方法二：隐藏密码
            et.transformationMethod = PasswordTransformationMethod.getInstance()
            et.setSelection(et.text.length)
        }
    }

    fun toDoubleOrDefault(
        num: String?,
        defaultValue: Double = 0.0,
    ): Double {
        var bigDecimal = defaultValue
        // Null, blank, a lone dot or a lone comma return defaultValue without parsing.
        if (num.isNullOrBlank() || num == "." || num == ",") {
            return bigDecimal
        }

        // Commas are removed first and spaces second, e.g. "1,234 .5" becomes "1234.5".
        val temp1: String = num.run {
            if (this.contains(",")) {
                this.replace(",", "")
            } else {
                this
            }
        }

        val temp2: String = temp1.run {
            if (this.contains(" ")) {
                this.replace(" ", "")
            } else {
                this
            }
        }

        // A parse failure leaves defaultValue as the result.
        runCatching {
            temp2.toDouble()
        }.getOrNull()?.let {
            bigDecimal = it
        }

        return bigDecimal
    }

    fun toBigDecimalOrDefault(
        num: String?,
        defaultValue: BigDecimal = BigDecimal.ZERO,
    ): BigDecimal {
        var bigDecimal = defaultValue
        if (num.isNullOrBlank()) {
            return bigDecimal
        }

        try {
            bigDecimal = BigDecimal(num)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bigDecimal
    }
}
