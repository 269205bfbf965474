/*
 * Wraps one EditText and applies the common input settings to it. init must be called first,
 * because every other method reads the lateinit field and would throw if it were still unset. The
 * height and input type setters compare with the current value and skip the write when nothing
 * would change.
 */
package com.cloud.lib.common.widget.input.common

import android.text.InputFilter
import android.widget.EditText

class CommonHandler {

    private lateinit var etContent: EditText

    fun init(etContent: EditText) {
        this.etContent = etContent
    }

    /**
     * 输入框高度 (注: 此处指的是输入区域的高度，不包括标题区域和底部提示区域)
     */
    fun setInputHeight(height: Int) {
        // The check is against the measured height, so before the first layout (height 0) any
        // nonzero value is applied. The params are reassigned rather than only mutated so that the
        // view requests a new layout.
        if (etContent.height != height) {
            val layoutParams = etContent.layoutParams
            layoutParams.height = height
            etContent.layoutParams = layoutParams
        }
    }

    /**
     * 设置输入框最小高度，即 EditText 的 minHeight 值
     */
    fun setInputMinHeight(height: Int) {
        etContent.minHeight = height
    }

    /**
     * 输入框最大字符长度
     */
    fun setMaxLength(maxLength: Int) {
        // Any negative value removes every filter, including ones not set here. A value of zero or
        // more replaces all filters with one length limit; for example, 10 keeps at most 10
        // characters.
        if (maxLength < 0) {
            etContent.filters = arrayOf()
        } else {
            etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    fun getEditText(): EditText {
        return etContent
    }

    fun getText(): String {
        return etContent.text.toString()
    }

    fun setText(text: String?) {
        etContent.setText(text)
    }

    /**
     * 输入框提示文字
     */
    fun getHint(): String {
        return etContent.hint.toString()
    }

    fun setHint(hintText: String?) {
        // A null hint is stored as an empty string.
        etContent.hint = hintText ?: ""
    }

    fun setInputType(inputType: Int) {
        if (inputType != etContent.inputType) {
            etContent.inputType = inputType
        }
    }

    fun setSelection(index: Int) {
        etContent.setSelection(index)
    }

    /**
     * 将游标移动到末尾
     */
    fun moveSelectionToEnd() {
        InputUtils.moveSelectionToEnd(etContent)
    }

}
