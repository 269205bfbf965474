/*
 * Holds the number typed on a NuiNumKeyboard in a StringBuffer that the key handlers never fill
 * with thousands separators. bindKeyboard turns each key into an edit at a cursor position taken
 * from the EditText with its separators removed. Inserts go through tryInsert, which enforces
 * maxLength and maxScale. Each accepted edit is then reported through onChange as the new text and
 * a cursor position; the buffer never writes to the EditText itself, and applying the text is left
 * to the onChange receiver. resetText and setTextAndNotify replace the whole content, trimming its
 * scale first.
 */
package com.cloud.lib.uikit.keyboard

import android.widget.EditText
import com.cloud.lib.uikit.ext.toSafeBigDecimal
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard.NuiKeyEvent
import java.math.BigDecimal
import util.DecimalUtils

/**
 * 数字输入缓冲区
 */
class NumInputBuffer {

    private val buffer: StringBuffer = StringBuffer()

    /**
     * 当前缓冲区的文字内容
     */
    val text
        get() = buffer.toString()

    /**
     * 前缀分隔符
     */
    private var thousandsSeparator = ","

    /**
     * 缓冲区最大长度
     */
    var maxLength = Int.MAX_VALUE

    /**
     * 缓冲区小数点最多可以保留位数
     */
    var maxScale = Int.MAX_VALUE

    /**
     * 新的文本设置到缓冲区后，回调的文本内容
     *
     * 设置方法 [setTextAndNotify]
     */
    var onChange: ((new: String, position: Int) -> Unit)? = null

    /**
     * 设置内容到缓冲区，[text]
     *
     * 使用 [resetText] 设置后，发送通知至 [onChange]
     */
    fun setTextAndNotify(text: String) {
        // The reported cursor always sits at the end of the new content.
        resetText(text)
        onChange?.invoke(buffer.toString(), buffer.length)
    }

    /**
     * 替换缓冲区内容，[text]，即清空后 [tryInsert]，不能达到要求时将失败
     */
    fun resetText(text: String) {
        val scale = text.let {
            val currentScale = DecimalUtils.getScale(it)
            // 精度超出最大值，对内容进行截取精度
            if (currentScale > maxScale) {
                DecimalUtils.formatWithScale(it, maxScale, maxScale)
            } else it
        }.run {
            // With maxScale 0, a trailing dot is removed, so "5." is stored as "5".
            if (maxScale == 0 && endsWith(".")) {
                substring(0, length - 1)
            } else {
                this
            }
        }
        // The buffer is cleared first. If tryInsert then rejects the text for its length, the
        // buffer stays empty and the failure is not reported.
        buffer.setLength(0)
        tryInsert(buffer, scale, maxLength, maxScale)
    }

    /**
     * 向缓冲区插入新的内容 [text]，插入结束后主动发送通知至 [onChange]
     *
     * 在缺省 [insertIndex] 时，默认将内容追加到结尾，同 [tryInsert]
     *
     * @param text 需要插入的内容
     * @param insertIndex 插入的起始位置
     * @param count 通知时光标相对 [insertIndex] 的移动位数，缺省为 1
     */
    private fun insertText(text: String, insertIndex: Int? = null, count: Int? = null) {
        // onChange fires only when the insert succeeds. The cursor is insertIndex plus count (1 by
        // default), or the buffer end for an append. For example, inserting "0." at 0 with count 2
        // reports cursor 2.
        if (tryInsert(buffer, text, maxLength, maxScale, insertIndex)) {
            onChange?.invoke(
                buffer.toString(),
                insertIndex?.let { it + (count ?: 1) } ?: buffer.length
            )
        }
    }

    /**
     * 往缓冲区插入文字，并检查最大长度和小数位限制
     *
     * 这个会插入，不会清空之前的
     */
    private fun tryInsert(
        target: StringBuffer,
        appendText: String,
        maxLength: Int,
        maxScale: Int,
        insertIndex: Int? = null
    ): Boolean {
        // Example: with maxLength 5 and a length of 4, inserting "00" would give 6, so it is
        // rejected.
        if (target.length >= maxLength || target.length + appendText.length > maxLength) {
            return false
        }

        // The scale limit is checked only when the buffer already has a dot and an insertIndex at
        // or after it is given. For example, with "1.23", maxScale 2 and "4" inserted at 4, 2 + 1
        // > 2, so the insert is rejected.
        if (target.toString().contains(".")) {
            val exitsNums = run container@{
                val currentScale = DecimalUtils.getScale(target.toString())
                val pointIndex = target.toString().indexOf(".")
                // 插入位置在小数点及之后
                if (insertIndex != null && insertIndex >= pointIndex) {
                    // 检查追加后的小数位数是否超出 maxScale
                    if (currentScale + appendText.length > maxScale) {
                        return@container true
                    }
                }
                false
            }
            if (exitsNums) {
                return false
            }
        }

        return kotlin.run {
            // A null or negative index appends. If the insert throws, the text is appended only
            // when appendOnError is set, and that flag becomes the result.
            if (insertIndex != null && insertIndex >= 0) {
                try {
                    target.insert(insertIndex, appendText)
                    true
                } catch (e: Exception) {
                    // 插入的时候出现意料不到的问题了
                    if (this.appendOnError) {
                        target.append(appendText)
                    }
                    appendOnError
                }
            } else {
                target.append(appendText)
                true
            }
        }
    }

    /**
     * 插入的时候出现异常是否尝试 [append]
     */
    var appendOnError = false

    /**
     * 绑定到 [keyboard] 之后，将键盘的输入事件绑定到数字输入缓冲区 [NumInputBuffer]
     */
    fun attachTo(keyboard: NuiNumKeyboard, editText: EditText, cursorVisible: Boolean = true) {
        // Clearing also sends an empty text with cursor 0 to onChange before the keyboard is
        // bound.
        clear()
        bindKeyboard(keyboard, editText, cursorVisible)
    }

    /**
     * 绑定到 [keyboard]
     */
    fun bindKeyboard(keyboard: NuiNumKeyboard, editText: EditText, cursorVisible: Boolean = true) {
        keyboard.setClickCallback {
            // 缓冲区内不含前缀分隔符，所以必须要使用删除前缀分隔符之后的值去进行定位计算
            val editPosition = if (cursorVisible) {
                // With the cursor hidden, every key acts at the end of the separator-free text.
                getCursorPosition(editText)
            } else {
                getLengthWithoutSeparator(editText)
            }

            when (it) {
                // 删除
                NuiKeyEvent.NuiKeyEvent_DEL -> {
                    // Deleting the first digit of a number like "5.25" would leave ".25", so a
                    // zero is put back in front to give "0.25", and the cursor is reported at 1.
                    // If the index is out of range, the last character is removed instead. At
                    // position 0, backspace removes the last character.
                    if (editPosition > 0) {
                        val needExtraZero =
                            editPosition == 1 && buffer.length > 2 && buffer[1] == '.'
                        try {
                            buffer.deleteCharAt(editPosition - 1)
                        } catch (e: StringIndexOutOfBoundsException) {
                            deleteLastChar(buffer)
                        }
                        if (needExtraZero) {
                            // 需要多补一个零
                            buffer.insert(0, "0")
                        }
                        onChange?.invoke(
                            buffer.toString(),
                            if (needExtraZero) editPosition else editPosition - 1
                        )
                    } else {
                        backspace()
                    }
                }
                // 分隔符
                NuiKeyEvent.NuiKeyEvent_SEP -> {
                    val hasSeparator = buffer.toString().contains(".", ignoreCase = true)
                    // A dot is added only when none exists yet. When the buffer is empty or the
                    // cursor is at the start, "0." is inserted with the cursor moved 2 places, or
                    // just "0" when maxScale is 0. Elsewhere "." is inserted at the cursor, and
                    // only when maxScale is above 0.
                    if (!hasSeparator) {
                        if (buffer.isEmpty() || editPosition == 0) {
                            if (maxScale == 0) {
                                insertText("0", editPosition)
                            } else {
                                insertText("0.", editPosition, 2)
                            }
                        } else if (maxScale > 0) {
                            insertText(".", editPosition)
                        }
                    }
                }
                // 数字、00
                else -> {
                    val content = it.getContent()
                    //是否不含小数点、内容为0
                    val shouldClear =
                        buffer.isNotEmpty() && !buffer.toString().contains(".", ignoreCase = true)
                                && buffer.toString().toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0
                    // A buffer holding only zeros and no dot, such as "0" or "00", ignores further
                    // 0 or 00 keys. Any other digit replaces it, so "0" followed by "7" gives "7".
                    // Otherwise the content is inserted at the cursor, which advances by its
                    // length (2 for "00").
                    if (shouldClear) {
                        if (content != "0" && content != "00") {
                            buffer.delete(0, buffer.length)
                            insertText(content, 0)
                        }
                    } else {
                        insertText(content, editPosition, content.length)
                    }
                }
            }
        }
    }

    /**
     * 清空所有已输入数据
     */
    fun clear() {
        buffer.setLength(0)
        insertText("")
    }

    /**
     * 删除一个字符
     */
    private fun backspace() {
        deleteLastChar(buffer)
        // The cursor is reported at the new end of the buffer.
        onChange?.invoke(buffer.toString(), buffer.length)
    }

    /**
     * 删除最后一位字符
     */
    private fun deleteLastChar(target: StringBuffer) {
        target.length.let { len ->
            if (len > 0) {
                target.delete(len - 1, len)
            }
        }
    }

    /**
     * 当前光标的位置，该方法根据前缀分隔符，重新去计算光标位置
     *
     * @param editText 用户输入的EditText
     *
     * @return 返回去除前缀分隔符后的位置
     */
    private fun getCursorPosition(editText: EditText): Int {
        // The cursor is mapped into the separator-free buffer. For example, in "1,234" with the
        // cursor at 3 (after "2"), the prefix "1,2" becomes "12", which gives 2.
        val cursorEnd = editText.selectionStart
        val oldNum = editText.text.toString()
        if (!oldNum.contains(thousandsSeparator)) {
            return cursorEnd
        } else {
            if (oldNum.isEmpty()) return 0
            var editTextTempRaw = oldNum.substring(0, cursorEnd)
            editTextTempRaw = editTextTempRaw.replace(thousandsSeparator, "")
            return editTextTempRaw.length
        }
    }

    /**
     * 获取去除分隔符后的整个字符串长度
     *
     * @param editText 用户输入的EditText
     *
     * @return 返回去除分隔符后的整个字符串长度
     */
    private fun getLengthWithoutSeparator(editText: EditText): Int {
        // Example: "1,234" gives 4.
        val cursorEnd = editText.text.length
        val oldNum = editText.text.toString()
        if (!oldNum.contains(thousandsSeparator)) {
            return cursorEnd
        } else {
            if (oldNum.isEmpty()) return 0
            return oldNum.replace(thousandsSeparator, "").length
        }
    }
}
