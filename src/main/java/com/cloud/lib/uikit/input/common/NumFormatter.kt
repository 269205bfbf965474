/*
 * Keeps a numeric EditText formatted as the user types. saveState must run before each text change
 * so that the old text and cursor are recorded; formatOnTextChange then runs after the change and
 * sends the new text either to applyFormattedText, which regroups it and recomputes the cursor, or
 * to formatAndSet, which formats it and keeps the cursor offset. Every rewrite goes through
 * setTextIgnoringWatch, whose ignoreChange flag makes the next formatOnTextChange return at once.
 * notifyChange reports the shown text and getValidNumber to onValueChanged, unless
 * setTextWithoutNotify has switched notifications off.
 */
package com.cloud.lib.uikit.input.common

import android.text.InputType
import android.widget.EditText
import util.DecimalUtils

/**
 * 数字格式化类，对输入框中的数字进行格式化操作
 *
 * @param editText 用于输入的数字 [EditText]
 */
internal class NumFormatter(private val editText: EditText) {

    /**
     * 当前输入框内容中，光标所在位置索引
     *
     * 在输入框内容改变前，记录当前光标位置用于之后定位
     *
     * @see saveState
     */
    private var selectionStart = 0

    /**
     * 当前输入框的文本内容
     *
     * 在输入框内容改变前，记录当前文本内容用于之后定位光标
     *
     * @see saveState
     */
    private var lastText = ""

    /**
     * 是否忽略文本变化的监听
     *
     * [setTextIgnoringWatch] 写入格式化内容时会再次引起文本变化，为避免递归触发便通过该参数进行开关控制，开关控制逻辑如下
     *
     * - [setTextIgnoringWatch] 写入前设置为 true
     * - [formatOnTextChange] 下一次执行时重置为 false 并跳过处理
     */
    private var ignoreChange = false

    /**
     * 是否在输入框文本变化后调用 [onValueChanged] 回调
     *
     * - [setTextWithoutNotify] 设置文本前关闭 [notifyEnabled]
     * - [notifyChange] 遇到关闭状态时不回调，并重置为 true
     *
     * @see setTextWithoutNotify
     * @see notifyChange
     */
    private var notifyEnabled = true

    /**
     * 支持的数字小数点后位数，如果是 0 则不启用小数点，默认是 16 位
     */
    var decimalPlaces = 16
        set(value) {
            field = value
            // Zero places allows integer input only, so the decimal flag is dropped. inputType is
            // written only when it differs from the wanted value.
            if (value == 0) {
                if (editText.inputType != InputType.TYPE_CLASS_NUMBER) {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                }
            } else {
                if (editText.inputType != (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
        }

    /**
     * 当前输入框内数字使用的分组分隔符
     */
    var decimalSeparator = ""

    /**
     * 当前输入框内容改变时触发的回调函数
     */
    var onValueChanged: ((String, String) -> Unit)? = null

    /**
     * 设置输入框文本，且本次变化不触发 [onValueChanged] 回调
     *
     * @param text 外部请求设置到输入框的文本
     */
    fun setTextWithoutNotify(text: String) {
        // The flag is restored once setText returns, so only a callback fired while this text
        // is being set is swallowed, even when formatting returns before notifyChange.
        notifyEnabled = false
        editText.setText(text)
        notifyEnabled = true
    }

    /**
     * 输入框内容发生变化并且启用 [notifyEnabled] 时，调用 [onValueChanged] 通知外部输入变化
     */
    fun notifyChange() {
        // 通知关闭时本次不回调，只重新打开通知
        if (!notifyEnabled) {
            notifyEnabled = true
            return
        }
        // Listeners get two forms of the value: the displayed text with separators, and the
        // cleaned number from getValidNumber.
        onValueChanged?.invoke(editText.text.toString(), getValidNumber())
    }

    /**
     * 格式化数字
     *
     * @param num 需要格式化的数字
     * @param maxFractionDigits 小数部分多保留的位数
     * @param isEndWithDot 是否需要保留小数末尾的小数点
     *
     * @return 返回格式化后的数字
     */
    fun formatNumber(num: String, maxFractionDigits: Int, isEndWithDot: Boolean = false): String {
        // The actual cut is delegated to NumberInputUtils.truncateScale, which is given the
        // current decimalSeparator together with the digit limit and the trailing-dot flag.
        return NumberInputUtils.truncateScale(num, decimalSeparator, maxFractionDigits, isEndWithDot)
    }

    /**
     * 去除分隔后的数字
     *
     * @param text 需要去除分隔的字符
     *
     * @return 返回已去除分隔符的字符串
     */
    private fun removeSeparators(text: String): String {
        // Commas are always stripped. decimalSeparator is stripped as well only in decimal mode,
        // which means only when it is non-empty, so an empty separator never reaches replace. For
        // example, "1,234" becomes "1234".
        return text.run {
            if (contains(",")) replace(",", "") else this
        }.run {
            if (isDecimalMode() && contains(decimalSeparator)) replace(decimalSeparator, "") else this
        }
    }

    /**
     * 获取输入框内正确的数字
     *
     * 去除分隔符后，如果不是有效数字则返回 0
     *
     * @return 返回当前输入框内正确的数字字符串
     */
    fun getValidNumber(): String {
        // valid number
        var editNumStr = editText.text.toString()
        // A trailing dot is dropped, so "12." gives "12". A leading dot gets a zero in front, so
        // ".5" gives "0.5".
        if (editNumStr.endsWith(".")) {
            editNumStr = editNumStr.replace(".", "")
        }
        if (editNumStr.startsWith(".")) {
            editNumStr = "0$editNumStr"
        }

        var result = if (editNumStr.contains(",")) {
            editNumStr.replace(",", "")
        } else {
            editNumStr
        }
        // The comma was already removed above, so only another non-empty separator needs a second
        // pass.
        if (decimalSeparator != "" && decimalSeparator != ",") {
            result = result.replace(decimalSeparator, "")
        }
        // Empty or non-numeric results fall back to "0", so callers never receive an empty string.
        if (!NumberInputUtils.isDigitsOrDot(result) || result.isEmpty()) {
            result = "0"
        }
        return result
    }

    /**
     * 获取当前输入框有效位数是否合法
     *
     * @return 返回当前输入的数字是否合法
     */
    private fun isValidLength(): Boolean {
        return NumberInputUtils.isDecimalInputValid(editText, decimalPlaces)
    }

    /**
     * 获取当前是否禁用了小数模式
     *
     * @return 返回当前是否禁用了带小数模式数字
     */
    fun isDecimalMode(): Boolean {
        // Decimal mode here depends only on decimalSeparator being non-empty, not on
        // decimalPlaces.
        return NumberInputUtils.isNonEmpty(decimalSeparator)
    }

    /**
     * 输入框文本变化后，对包含数字和小数点的内容进行格式化处理
     */
    fun formatOnTextChange() {
        // Consumes the one-shot flag from setTextIgnoringWatch, so the text this class just wrote
        // is not formatted again.
        if (ignoreChange) {
            ignoreChange = false
            return
        }
        var editNumStr = editText.text.toString()
        // An empty field or a lone dot has nothing to format, so the change is only reported.
        if (editNumStr.isEmpty() || editNumStr == ".") {
            notifyChange()
            return
        }

        // Text holding anything other than digits, dots and the separator is left untouched and
        // only reported.
        if (!NumberInputUtils.isDigitsOrDot(editNumStr.replace(decimalSeparator, ""))) {
            notifyChange()
            return
        }

        // In decimal mode, applyFormattedText is chosen only when the integer part, counted with
        // any separators in it, is longer than 3 characters. For example, "1234.5" splits into
        // "1234" and "5" and is regrouped, while "123.5" and text with several dots go to
        // formatAndSet.
        if (isDecimalMode()) {
            if (editNumStr.contains(".")) {
                if (editNumStr.startsWith(".")) { //如果开头是小数点，直接处理
                    formatAndSet(editNumStr)
                } else if (editNumStr.endsWith(".")) { //如果以小数点结尾，需要判断小数点前面的整数字符串长度
                    val prefixDecimal = editNumStr.substring(0, editNumStr.length - 1)
                    if (prefixDecimal.length > 3) {
                        // With a trailing dot, the true flag makes the dot be stripped before
                        // formatting and added back afterwards, so "1234." keeps its dot.
                        applyFormattedText(editNumStr, true)
                    } else {
                        formatAndSet(editNumStr)
                    }
                } else { //小数点位于中间
                    val dotPare = editNumStr.split(".")
                    if (dotPare.size == 2 && dotPare[0].length > 3) {
                        //判断小数点左边的整数部分长度是否大于 3
                        applyFormattedText(editNumStr)
                    } else {
                        formatAndSet(editNumStr)
                    }
                }
            } else if (editNumStr.length > 3) { //不包含小数点的整数，长度大于 3 时需要分组
                applyFormattedText(editNumStr)
            } else {
                formatAndSet(editNumStr)
            }
        } else {
            formatAndSet(editNumStr)
        }
    }

    /**
     * 文本改变前，保存输入框根状态，用于删除输入内容时定位光标位置
     */
    fun saveState() {
        // applyFormattedText compares against these two values, so they must be captured before
        // the edit happens, not after it.
        selectionStart = editText.selectionStart
        lastText = editText.text.toString()
    }

    /**
     * 当输入字符为数值时的格式化，如果添加或删除的字符在分隔符位置，则需要重新处理定位光标位置，
     * 如果未发生改变则通知源格式化内容
     *
     * @param source       格式化的源字符串
     * @param isEndWithDot 是否需要保留小数点
     */
    private fun applyFormattedText(source: String, isEndWithDot: Boolean = false) {
        // A leading zero followed by anything other than a dot collapses the whole field to "0",
        // with the cursor after it. For example, "05" becomes "0".
        if (source.startsWith("0") && source.length > 1) {
            val sourcePrefix2 = source.substring(1, 2)
            if (sourcePrefix2 != ".") {
                setTextIgnoringWatch("0")
                editText.setSelection(1)
                return
            }
        }
        //获取光标之前的字符串，包含分割字符
        val prefixRaw = lastText.substring(0, selectionStart)
        // The cursor in the edited text splits the source into the part before the cursor and the
        // tail after it.
        val sourceStart = editText.selectionStart
        val sourcePrefixRaw = source.substring(0, sourceStart)
        val sourceEndRaw = source.substring(sourceStart, source.length)
        val prefixFiltered = removeSeparators(prefixRaw)
        // 1.去除分隔符，分割字符
        val sourcePrefixFiltered = removeSeparators(sourcePrefixRaw)
        var backPrefixFiltered = sourcePrefixFiltered
        // 2.判断当前是删除还是添加
        if (backPrefixFiltered.length == prefixFiltered.length && backPrefixFiltered.isNotEmpty()) {
            //删除了一个字符，此时删除的字符可能就是处于分割字符上，光标前字符不变，所以长度也不变，需要去除一个字符
            backPrefixFiltered = backPrefixFiltered.substring(0, backPrefixFiltered.length - 1)
        }
        // Example: the old text is "1,234" with the cursor after the comma, and the user deletes
        // the comma. Both prefixes filter to "1", so that digit is dropped and sampleNum becomes
        // "234".
        val sampleNum = removeSeparators(backPrefixFiltered + sourceEndRaw)
        // 3.格式化
        val digitsNo = DecimalUtils.getScale(sampleNum)
        // The fraction digits kept are the scale of sampleNum, capped at decimalPlaces.
        val maxFractionDigits = minOf(digitsNo, decimalPlaces)
        val sampleNum2 = if (isEndWithDot) sampleNum.substring(0, sampleNum.length - 1) else sampleNum
        val formatNum = formatNumber(sampleNum2, maxFractionDigits) + if (isEndWithDot) "." else ""
        var index = 0
        // 全部删除了，将光标放到最前面；否则默认放到末尾
        var processCount = if (backPrefixFiltered.isEmpty()) 0 else formatNum.length
        // 4.计算格式化后光标的位置
        var currentSeparator = ""
        // The loop walks the formatted text and collects every character except decimalSeparator
        // until the collection equals the digits before the cursor. For example, with formatNum
        // "1,234" and backPrefixFiltered "12", the match comes at index 3, which gives "1,2|34".
        for (separator in formatNum) {
            index++
            if (separator.toString() != decimalSeparator) {
                currentSeparator += separator
            }
            //当前光标之前的内容已匹配
            if (currentSeparator == backPrefixFiltered) {
                processCount = index
                break
            }
        }
        // The text is rewritten only when formatting changed it. When the result equals the text
        // from before the edit, the method returns without notifyChange, because the shown value
        // did not change.
        if (source != formatNum) {
            try {
                if (lastText == formatNum) {
                    setTextIgnoringWatch(formatNum)
                    editText.setSelection(processCount)
                    return
                } else {
                    setTextIgnoringWatch(formatNum)
                    editText.setSelection(processCount)
                }
            } catch (exception: IndexOutOfBoundsException) {
                exception.printStackTrace()
            }
        }
        notifyChange()
    }

    /**
     * 当输入字符为非数值时，进行格式化并保持输入框光标位置不变，如果未发生改变则通知源格式化内容
     *
     * @param source 格式化的源字符串
     */
    private fun formatAndSet(source: String) {
        // Within the valid length, NumberInputUtils.formatNumber formats the text to
        // decimalPlaces. The old cursor offset is reused, clamped to the new length.
        if (isValidLength()) {
            val num = NumberInputUtils.formatNumber(source, decimalPlaces)
            if (source != num) {
                // The offset is read before the rewrite so it can be put back afterwards.
                val selectionStart = editText.selectionStart
                // Going back to the pre-edit text returns without notifying, as in
                // applyFormattedText.
                if (num == lastText) {
                    setTextIgnoringWatch(num)
                    if (selectionStart > num.length) {
                        editText.setSelection(num.length)
                    } else {
                        editText.setSelection(selectionStart)
                    }
                    return
                } else {
                    setTextIgnoringWatch(num)
                    if (selectionStart > num.length) {
                        editText.setSelection(num.length)
                    } else {
                        editText.setSelection(selectionStart)
                    }
                }
            }
        } else {
            // Past the valid length, only the leading-zero collapse is applied. Any other text is
            // kept as typed and reported.
            if (source.startsWith("0") && source.length > 1) {
                val sourcePrefix2 = source.substring(1, 2)
                if (sourcePrefix2 != ".") {
                    setTextIgnoringWatch("0")
                    editText.setSelection(1)
                    return
                }
            }
        }
        notifyChange()
    }

    /**
     * 忽略输入变化回调，设置内容，使 [formatOnTextChange] 跳过本次变化防止递归触发
     *
     * @param source 设置的字符串
     */
    fun setTextIgnoringWatch(source: String) {
        // The flag is set before setText, so the formatOnTextChange call that this write is
        // expected to trigger skips itself.
        ignoreChange = true
        editText.setText(source)
    }
}
