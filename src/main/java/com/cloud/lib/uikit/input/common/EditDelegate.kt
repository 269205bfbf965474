/*
 * Wraps an injected EditText to change its hint, text, size, height, length limit and input type.
 * setEditText must run before any other call, because reading the lateinit field earlier throws.
 */
package com.cloud.lib.uikit.input.common

import android.text.InputFilter
import android.util.TypedValue
import android.widget.EditText

class EditDelegate {
    private lateinit var editText: EditText

    fun getEditText() = editText
    fun getHint(): String = editText.hint.toString()
    fun getText(): String = editText.text.toString()

    fun setHint(hint: String?) {
        editText.hint = hint.orEmpty()
    }

    fun setHeight(height: Int) {
        // Compares against the current measured height, then reassigns layoutParams so the view
        // lays out again.
        if (editText.height != height) {
            val params = editText.layoutParams
            params.height = height
            editText.layoutParams = params
        }
    }

    /**
     * 设置 MinHeight
     * @param height 最小高度
     */
    fun setMinHeight(height: Int) {
        editText.minHeight = height
    }

    /**
     * 设置最大长度
     * @param maxLength 最大长度
     */
    fun setMaxLength(maxLength: Int) {
        // A negative limit clears every filter, not only length ones. Otherwise the whole filter
        // array is replaced by a single cap; for example, 20 allows at most 20 characters.
        if (maxLength < 0) {
            editText.filters = arrayOf()
        } else {
            editText.filters = arrayOf<InputFilter>(MaxLengthFilter(maxLength))
        }
    }

    /**
     * 设置输入类型
     * @param type 输入类型
     */
    fun setInputType(type: Int) {
        if (type != editText.inputType) {
            editText.inputType = type
        }
    }

    fun setSelection(selection: Int) {
        editText.setSelection(selection)
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setTextSize(textSizePx: Float) {
        // The size is taken in pixels, not sp, so callers must pass converted values.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
    }

    /**
     * 注入 EditText 实例
     */
    fun setEditText(et: EditText) {
        this.editText = et
    }

    class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)
}
