package com.cloud.lib.uikit.input.common

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText

/**
 * EditText 访问器：对外提供底层能力统一入口
 */
interface EditTextAccessor {
    /**
     * 添加 TextWatcher
     * @param beforeTextChanged 在 text 改变之前的回调
     * @param onTextChanged 在 text 改变的回调
     * @param afterTextChanged 在 text 改变之后的回调
     */
    fun addTextChangedListener(beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }, onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }, afterTextChanged: (Editable?) -> Unit = {}): TextWatcher {
        val tw = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = beforeTextChanged.invoke(s, start, count, after)
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChanged.invoke(s, start, before, count)
            override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s)
        }
        // The watcher is returned so the caller can later pass it to removeTextWatcher.
        this.editText.addTextChangedListener(tw)
        return tw
    }

    /** The callers' name for [addTextChangedListener]. */
    fun addTextWatcher(beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }, onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }, afterTextChanged: (Editable?) -> Unit = {}): TextWatcher =
        addTextChangedListener(beforeTextChanged, onTextChanged, afterTextChanged)

    val editText: EditText

    /**
     * 设置选择位置（超出文本长度时置于末尾）
     * @param index 选择位置
     */
    fun setSelection(index: Int) {
        val len = this.editText.text.length
        // Only the upper end is clamped; a negative index is passed straight to
        // EditText.setSelection.
        if (index > len) {
            this.editText.setSelection(len)
        } else {
            this.editText.setSelection(index)
        }
    }

    /**
     * 设置文本内容
     * @param value 文本内容
     */
    fun setText(value: String?) {
        this.editText.setText(value)
    }

    /**
     * 设置文本大小
     * @param size 文本大小（px）
     */
    fun setTextSize(size: Float) {
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * 移除 TextWatcher
     * @param textWatcher 需要移除的 TextWatcher
     */
    fun removeTextWatcher(textWatcher: TextWatcher) = this.editText.removeTextChangedListener(textWatcher)

    /**
     * 设置选择范围
     * @param start 开始位置
     * @param end 结束位置
     */
    fun setSelection(start: Int, end: Int) = this.editText.setSelection(start, end)

    /**
     * Despite its name, this only calls NumberInputUtils.moveCursorToEnd.
     */
    fun hideKeyboard() = NumberInputUtils.moveCursorToEnd(this.editText)

    /**
     * 设置最大行数，为 1 时单行显示
     * @param maxLines 最大行数
     */
    fun setMaxLines(maxLines: Int) {
        // A value of 1 turns on single-line mode; any other value is applied as maxLines.
        this.editText.setSingleLine(maxLines == 1)
        this.editText.maxLines = maxLines
    }

    /**
     * 设置最大长度
     * @param maxLength 最大长度（小于 0 表示移除限制）
     */
    fun setMaxLengthInternal(maxLength: Int) {
        if (maxLength < 0) {
            // Removes every LengthFilter, including ones added elsewhere, and keeps all other
            // filters.
            val filters = this.editText.filters?.filterNot { it is InputFilter.LengthFilter }?.toTypedArray()
            this.editText.filters = filters ?: emptyArray()
        } else {
            val newFilters = (this.editText.filters?.toMutableList() ?: mutableListOf()).apply {
                // Earlier LengthFilters are replaced, so the latest limit decides.
                // Example: 5 and then 10 caps input at 10.
                removeAll { it is InputFilter.LengthFilter }
                add(object : InputFilter.LengthFilter(maxLength) {})
            }
            this.editText.filters = newFilters.toTypedArray()
        }
    }

    /**
     * 获取提示文本
     * @return 提示文本
     */
    fun getHint() = this.editText.hint.toString()

    /**
     * 设置提示文本
     * @param s 提示文本
     */
    fun setHint(s: String?) { this.editText.hint = s }

    /**
     * 获取输入类型
     * @return 输入类型
     */
    fun getInputType() = this.editText.inputType

    /**
     * 设置输入类型
     * @param type 输入类型
     */
    fun setInputType(type: Int) { this.editText.inputType = type }

    /**
     * 获取输入过滤器
     * @return 输入过滤器
     */
    fun getFilters() = this.editText.filters

    /**
     * 设置输入过滤器
     * @param filters 输入过滤器
     */
    fun setFilters(filters: Array<InputFilter>?) { this.editText.filters = filters }

    /**
     * 获取 ImeOptions
     * @return ImeOptions
     */
    fun getImeOptions() = this.editText.imeOptions

    /**
     * 设置 ImeOptions
     * @param ops ImeOptions
     */
    fun setImeOptions(ops: Int) { this.editText.imeOptions = ops }

    /**
     * 获取当前文本
     * @return 当前文本
     */
    fun getText() = this.editText.text.toString()

    /**
     * 获取选择结束位置
     * @return 选择结束位置
     */
    fun getSelectionEnd() = this.editText.selectionEnd

    /**
     * 获取选择开始位置
     * @return 选择开始位置
     */
    fun getSelectionStart() = this.editText.selectionStart

    /**
     * 获取最大行数
     * @return 最大行数
     */
    fun getMaxLines() = this.editText.maxLines
}
