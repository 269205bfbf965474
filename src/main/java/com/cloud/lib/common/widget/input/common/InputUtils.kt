/*
 * Gathers constants and helpers shared by the input widgets: keyboard type values, symbol strings
 * and prompt type codes. It also holds functions that clean numeric text, group digits, toggle
 * password masking, move the cursor, paste from the clipboard and parse text into numbers.
 * formatWithScale trims a raw entry to an allowed number of decimals, and formatWithSeparator
 * groups digits for display. The parsing helpers strip separators first and return a default
 * instead of throwing.
 */
package com.cloud.lib.common.widget.input.common

import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.input.common.NumberInputUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 输入框相关工具类
 */
object InputUtils {

    /*********************************************      键盘类型 变量定义     **********************************************/
    // 数字小键盘(仅数字)
    const val INPUT_TYPE_NUMBER = InputType.TYPE_CLASS_NUMBER

    // 数字小键盘(带小数点等)
    const val INPUT_TYPE_NUMBER_DECIMAL = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

    /*********************************************      数字格式化相关     **********************************************/
    /*********************************************      常用符号     **********************************************/
    const val EMPTY = ""
    const val ZERO = "0"
    const val DOT = "."
    const val COMMA = ","
    const val SPACE = " "

    // 正则表达式
    private const val REGEX_NUMBER = "[^0-9]" // 非0-9
    /**
     * The character class matches only digits and dots.
     */
    const val REGEX_NUMBER_DECIMAL = "^[0-9\\.]+\$"  // 数字(0-9、小数点)

    // 千分位 小数位数无限制
    const val UNLIMITED_SCALE = 16

    /*********************************************      底部提示语类型     **********************************************/
    const val BOTTOM_PROMPT_TYPE_ERROR = 0  //错误
    const val BOTTOM_PROMPT_TYPE_PROMPT = 1  //提示

    /*********************************************      输入框相关方法     **********************************************/

    fun isMaxScaleEffective(et: EditText, maxScale: Int): Boolean {
        // This is true only when all of these hold: the input type equals the decimal keypad value
        // exactly (any extra flag makes it false), maxScale is not negative, and the text holds a
        // dot plus at least one other character. "." alone gives false.
        val num: String = et.text.toString()

        val isEffective = et.inputType == InputUtils.INPUT_TYPE_NUMBER_DECIMAL
                && maxScale >= 0
                && num.contains(InputUtils.DOT)
                && num.length > 1

        return isEffective
    }

    /**
     * 格式化最大小数位数（并进行错误格式校正）
     */
    fun formatWithScale(num: String, maxScale: Int): String {
        var tempNum: String = num

        if (tempNum.contains(InputUtils.COMMA)) {
            tempNum = tempNum.replace(InputUtils.COMMA, "")
        }

        // A leading dot is kept unless no decimals are allowed; then the whole text becomes "0".
        // For example, ".5" with maxScale 0 gives "0".
        if (tempNum.startsWith(".")) {
            if (maxScale == 0) {  // 整数位，开头是"."，替换为"0"
                tempNum = InputUtils.ZERO
            }
        } else if (tempNum.trim().startsWith("0") && tempNum.trim().length > 1) {  // 整数位开头如果是0，开头不能连续输入两个"0"：0~9或"."
            val lag = tempNum.substring(1, 2)
            if (lag != InputUtils.DOT) {
                tempNum = tempNum.substring(0, 1)
            }
        }

        if (tempNum.contains(InputUtils.DOT)) {
            if (maxScale == 0) {  // 不允许输入小数位数
                tempNum = tempNum.substring(0, tempNum.indexOf(InputUtils.DOT))
            } else if (tempNum.length - tempNum.indexOf(InputUtils.DOT) > maxScale + 1) {
                tempNum = tempNum.substring(0, tempNum.indexOf(InputUtils.DOT) + maxScale + 1)
            }
        }

        return tempNum
    }

    fun formatWithSeparator(input: String, separator: String, minScale: Int, isEndWithDot: Boolean = false): String {
        // 按指定小数位数向下取整格式化
        var result: String = NumberUtils.formatINT(input, minScale, minScale, roundingMode = RoundingMode.FLOOR)
        if (isEndWithDot) {  // 以小数点.结尾的原因：input结尾是小数点.，格式化后的末尾将不会有小数点.(需要拼接上)
            result += InputUtils.DOT
        }

        // Commas in the formatted result are swapped for the given separator; for example, a space
        // turns "1,234" into "1 234". With a comma separator the string is left as it is.
        if (result.contains(InputUtils.COMMA) && separator != InputUtils.COMMA) {
            result = result.replace(InputUtils.COMMA, separator)  // 替换分割符
        }

        return result
    }

    fun isNumberDecimal(input: String): Boolean {
        // The pattern accepts one or more digits or dots in any order, so "1.2.3" also matches,
        // while an empty string, commas and minus signs do not.
        val regex = REGEX_NUMBER_DECIMAL
        return input.matches(regex.toRegex())
    }

    /*********************************************      逻辑相关方法     ***************************************/

    /**
     * 切换密码显示和隐藏
     */
    fun switchPasswordVisible(et: EditText, isPwdVisible: Boolean) {
        if (isPwdVisible) {
            setPasswordVisible(et)
        } else {
            setPasswordInvisible(et)
        }
    }

    private fun setPasswordInvisible(et: EditText) {
        et.transformationMethod = PasswordTransformationMethod.getInstance()
        et.setSelection(et.text.length)
    }

    private fun setPasswordVisible(et: EditText) {
        et.transformationMethod = HideReturnsTransformationMethod.getInstance()
        et.setSelection(et.text.length)
    }

    /**
     * 将游标移动到末尾
     */
    fun moveSelectionToEnd(et: EditText) {
        val len = et.text.toString().length
        if (len > 0) {
            et.setSelection(len)
        }
    }

    /**
     * 粘贴文本
     */
    fun paste(et: EditText) {
        var text: String = ""
        try {
            // Any failure reaching the clipboard is caught and printed, which leaves text empty so
            // the field keeps its content.
            val manager = et.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (manager.hasPrimaryClip()) {
                val clipboardText = manager.primaryClip?.getItemAt(0)?.text ?: ""

                // The match is on the exact inputType value, so a number field with the decimal
                // flag falls to the else branch and keeps non-digits.
                when (et.inputType) {
                    InputType.TYPE_CLASS_TEXT -> {
                        text = clipboardText.toString()
                    }
                    InputType.TYPE_CLASS_NUMBER -> {
                        // Every non-digit is removed; for example, "1,234.5" pastes as "12345".
                        text = clipboardText.replace(Regex(REGEX_NUMBER), "")
                    }
                    else -> {
                        text = clipboardText.toString()  // 默认不做处理
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Pasting replaces the whole field rather than inserting at the cursor. It is skipped when
        // the cleaned text is empty, so pasting "abc" into a plain number field changes nothing.
        if (text.isNotEmpty()) {
            et.setText(text)
            et.setSelection(et.text.toString().length)
        }
    }

    fun toBigDecimalSafely(text: String?, defaultValue: BigDecimal = BigDecimal.ZERO) =
        NumberInputUtils.toBigDecimalOrDefault(text, defaultValue)

    fun toDoubleSafely(text: String?, defaultValue: Double = 0.0): Double {
        // Null, blank, a lone dot or a lone comma return the default before any parsing.
        if (text.isNullOrBlank() || text == InputUtils.DOT || text == InputUtils.COMMA) {
            return defaultValue
        }

        val formattedStr: String = if (text.contains(InputUtils.COMMA)) {
            text.replace(InputUtils.COMMA, "")
        } else {
            text
        }

        val formattedStr2: String = if (formattedStr.contains(InputUtils.SPACE)) {
            formattedStr.replace(InputUtils.SPACE, "")
        } else {
            formattedStr
        }

        return runCatching { formattedStr2.toDouble() }.getOrNull() ?: defaultValue
    }

}
