/*
 * Keeps a number EditText's text valid as the user types, can insert a grouping separator in the
 * integer part, and can cap decimal places. The host must call init first, then
 * onBeforeTextChanged before each edit and onAfterTextChanged after it. The before call saves
 * lastContent and lastSelection, which handleWithSeparator uses to place the cursor.
 * onAfterTextChanged chooses handleNormally or handleWithSeparator from separator mode and integer
 * length. Rewrites go through setTextInternal, whose flag makes the next onAfterTextChanged return
 * at once, so a rewrite reported back through the watcher is not processed again.
 */
package com.cloud.lib.common.widget.input.common

import android.text.InputType
import android.widget.EditText
import com.cloud.lib.common.utils.NumberUtils

/**
 * 数字输入处理
 */
class NumberHandler {
    //输入框
    private lateinit var etContent: EditText
    //千分位符号
    var separator = ""
    //输入的改变
    private var onNumChangedListener: OnNumChangedListener? = null
    //最大小数位数
    private var maxScale = 16
    //上一次输入的位置
    private var lastSelection = 0
    //上一次输入的内容
    private var lastContent = ""
    //是否来自程序内部的调用的
    private var isChangeFromInternal = false

    /**
     * Must run before any other method here that reads etContent, including setMaxScale, or the
     * lateinit field throws.
     */
    fun init(etContent: EditText) {
        this.etContent = etContent
    }

    fun getNumChangedListener(): OnNumChangedListener? {
        return onNumChangedListener
    }

    fun setOnNumChangedListener(listener: OnNumChangedListener?) {
        onNumChangedListener = listener
    }

    //是否是千分位模式
    fun isSeparatorEffective(): Boolean {
        // An empty separator means plain mode, and any other string, such as ",", turns grouping
        // on.
        return separator != ""
    }

    //记录变化前的内容和光标位置
    fun onBeforeTextChanged() {
        // Call this from beforeTextChanged; handleWithSeparator compares the clean characters
        // before lastSelection with those before the new cursor to tell what the edit did.
        lastSelection = etContent.selectionStart
        lastContent = etContent.text.toString()
    }

    fun onAfterTextChanged() {
        // Skipping the text this class just set avoids formatting it twice and reporting it twice.
        if (isChangeFromInternal) {
            isChangeFromInternal = false
            return
        }
        val content = etContent.text.toString() //获取内容
        // An empty field or a lone "." is a partial entry, so it is reported without reformatting;
        // getCleanNumber turns both into "0".
        if (content.isEmpty() || content == ".") {
            callNumChangedListener() //回调
            return
        }
        // The separator is removed before the check so grouped text such as "1,234" still counts
        // as a number; invalid text is left as typed and only reported.
        if (!InputUtils.isNumberDecimal(content.replace(separator, ""))) { //判断是否是整数或小数
            callNumChangedListener() //回调
            return
        }
        // Lengths here are raw, separators included: grouping starts only when the integer part
        // has more than three characters, so "1234.5" is grouped and "123.5" is not.
        if (isSeparatorEffective()) { //判断是否是千分位模式
            if (content.contains(".")) { //如果包含小数点
                when {
                    //以.开头的
                    content.startsWith(".") -> {
                        handleNormally(content)
                    }
                    //以.结尾的
                    content.endsWith(".") -> {
                        //大于3则是千分位
                        if (content.substring(0, content.length - 1).length > 3) {
                            handleWithSeparator(content, true)
                        } else {
                            handleNormally(content)
                        }
                    }
                    else -> {
                        val point = content.split(".")
                        // Exactly two parts means one dot; point[0] is the integer part.
                        if (point.size == 2 && point[0].length > 3) {
                            handleWithSeparator(content)
                        } else {
                            handleNormally(content)
                        }
                    }
                }
            } else if (content.length > 3) {
                handleWithSeparator(content)
            } else {
                handleNormally(content)
            }
        } else {
            handleNormally(content)
        }
    }

    //回调
    fun callNumChangedListener() {
        // content is the text as shown; cleanNum comes from getCleanNumber.
        onNumChangedListener?.onNumChanged(etContent.text.toString(), getCleanNumber())
    }

    //处理输入
    private fun handleNormally(content: String) {
        // The scale path runs only for number input types with a "." in the text; see
        // isMaxScaleEffective.
        if (isMaxScaleEffective()) {
            val content2 = InputUtils.formatWithScale(content, maxScale)
            if (content != content2) {
                // The old cursor is kept but clamped, so a cursor at 5 in a 4-character result
                // moves to 4.
                val selection = etContent.selectionStart
                // Text back at its pre-edit value needs no callback.
                if (content2 == lastContent) {
                    setTextInternal(content2)
                    //修正光标
                    if (selection > content2.length) {
                        etContent.setSelection(content2.length) //光标选择到后面
                    } else {
                        etContent.setSelection(selection) //保留原来的光标
                    }
                    return
                }
                setTextInternal(content2)
                //修正光标
                if (selection > content2.length) {
                    etContent.setSelection(content2.length) //光标选择到后面
                } else {
                    etContent.setSelection(selection) //保留原来的光标
                }
            }
        } else {
            //处理其他非法情况
            if (content.startsWith("0") && content.length > 1) {
                val lastString = content.substring(1, 2) //获取下一个字符
                if (lastString != ".") {
                    setTextInternal("0") //设置回0
                    etContent.setSelection(1) //光标选择到后面
                    return
                }
            }
        }
        callNumChangedListener()
    }


    /**
     * 按千分位格式化输入并修正光标
     *
     * @param inputString 当前输入内容
     * @param isEndWithDot 是否以.结束
     */
    private fun handleWithSeparator(inputString: String, isEndWithDot: Boolean = false) {
        //处理其他非法情况
        if (inputString.startsWith("0") && inputString.length > 1) {
            val lastString = inputString.substring(1, 2) //获取下一个字符
            if (lastString != ".") {
                setTextInternal("0") //设置回0
                etContent.setSelection(1) //光标选择到后面
                return
            }
        }
        //千分位格式化逻辑
        val lastContentCount = lastContent.substring(0, lastSelection) //计算未格式化之前的字符串
        val newPosition = etContent.selectionStart //获取新的光标位置
        val contentBefore = inputString.substring(0, newPosition) //获取新的光标之前的字符串
        val contentAfter = inputString.substring(newPosition, inputString.length) //获取新的光标之后的字符串
        val lastContentLength = getCleanInput(lastContentCount).length
        val content = getCleanInput(contentBefore)
        val contentLength = content.length //清洗后的字符串长度
        // Equal clean counts before and after the cursor mean the edit removed only a separator,
        // so the digit before it is dropped too. Example: "1,234", cursor 2, backspace gives
        // "1234" at 1; the clean prefixes are "1" and "1", so the prefix becomes "", plus "234",
        // giving "234".
        val clearContentForIndex = if (contentLength == lastContentLength && contentLength > 0) {
            content.substring(0, content.length - 1)
        } else {
            content
        }
        val newContentUnFormate = clearContentForIndex + contentAfter //清洗处理后的新的未格式之前的字符串
        val newContentToNumber = getCleanInput(newContentUnFormate) //清洗处理后的新的未格式之前的字符串 转一道
        //将小数点后位数大于maxScale的数字去除
        val newScale = NumberUtils.getDecimalPrecision(newContentToNumber) //获取正确的小数位数
        val precision = if (newScale < maxScale) { //比设置最大值小
            newScale
        } else {
            maxScale
        }
        //进行一个格式化
        val formatContent =
            formatWithSeparator(if (isEndWithDot) newContentToNumber.substring(0, newContentToNumber.length - 1) else newContentToNumber, precision) + if (isEndWithDot) "." else ""
        var count = ""
        // The cursor goes just past the point where the non-separator characters match
        // clearContentForIndex. Example: prefix "12" in "1,234" is matched at index 3. An empty
        // prefix gives 0, and no match leaves the cursor at the end.
        var position = if (clearContentForIndex.isEmpty()) 0 else formatContent.length //确定新的光标位置
        var index = 0
        for (c in formatContent.toCharArray()) {
            index++
            if (c.toString() != separator) {
                count += c
            }
            if (count == clearContentForIndex) {
                position = index
                break
            }
        }
        // Text is rewritten only when formatting changed it; if it equals the pre-edit text, no
        // callback is made.
        if (inputString != formatContent) {
            if (lastContent == formatContent) {
                setTextInternal(formatContent)
                etContent.setSelection(position) //设置光标
                return
            }
            setTextInternal(formatContent)
            etContent.setSelection(position) //设置光标
        }
        callNumChangedListener()   //回调
    }

    //去除逗号和千分位符号
    private fun getCleanInput(inputString: String): String {
        // Commas are always removed; the separator is removed too in grouping mode.
        var string = inputString
        if (string.contains(",")) {
            string = string.replace(",", "")
        }
        if (isSeparatorEffective() && string.contains(separator)) {
            string = string.replace(separator, "")
        }
        return string
    }

    //格式化
    fun formatWithSeparator(input: String, precision: Int, isEndWithDot: Boolean = false): String {
        return InputUtils.formatWithSeparator(input, separator, precision, isEndWithDot)
    }

    //计算真正的数字
    fun getCleanNumber(): String {
        // "1,234." gives "1234", ".5" gives "0.5", and empty or invalid text gives "0".
        var cleanNumber: String = etContent.text.toString()
        if (cleanNumber.endsWith(".")) {
            cleanNumber = cleanNumber.substring(0, cleanNumber.length - 1)
        }
        if (cleanNumber.startsWith(".")) {
            cleanNumber = "0$cleanNumber"
        }
        if (cleanNumber.contains(",")) {
            cleanNumber = cleanNumber.replace(",", "")
        }
        if (separator != "" && separator != ",") {
            cleanNumber = cleanNumber.replace(separator, "")
        }
        return if (!InputUtils.isNumberDecimal(cleanNumber) || cleanNumber.isEmpty()) {
            "0"
        } else cleanNumber
    }

    //设置最大小数位数
    fun setMaxScale(scale: Int) {
        this.maxScale = scale
        // Scale 0 switches to an integer keyboard, and any other scale switches to a decimal
        // keyboard; isMaxScaleEffective checks for these two input types.
        if (scale == 0) {
            if (etContent.inputType != InputType.TYPE_CLASS_NUMBER) {
                etContent.inputType = InputType.TYPE_CLASS_NUMBER
            }
        } else if (etContent.inputType != (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    //是否需要检测最大小数位数
    fun isMaxScaleEffective(): Boolean {
        val temp = etContent.text.toString()
        return if (etContent.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            || etContent.inputType == InputType.TYPE_CLASS_NUMBER
        ) {
            // A cap is applied only when maxScale is not negative and the text has a "." plus at
            // least one other character.
            maxScale >= 0 && temp.contains(".") && temp.length > 1
        } else {
            false
        }
    }

    /** 内部setText的调用 */
    fun setTextInternal(text: String) {
        // The flag is set before setText so the text-change callback that setText triggers sees
        // it.
        isChangeFromInternal = true
        etContent.setText(text)
    }
}
