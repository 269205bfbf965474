/*
 * Gives an input widget default methods for height, length limit, text, hint, input type and
 * cursor position. Each method passes its arguments unchanged to the implementer's CommonHandler,
 * which holds the single EditText they all act on.
 */
package com.cloud.lib.common.widget.input.common

import android.widget.EditText

/**
 *
 * 输入框公共属性 + 公共方法
 *
 */
interface CommonComponent {

    /**
     * The handler must already have had init called before any default method here runs, because
     * every handler method reads its lateinit EditText.
     */
    val commonHandler: CommonHandler

    fun setInputHeight(height: Int) {
        commonHandler.setInputHeight(height)
    }

    fun setInputMinHeight(height: Int) {
        commonHandler.setInputMinHeight(height)
    }

    fun setMaxLength(maxLength: Int) {
        commonHandler.setMaxLength(maxLength)
    }

    fun getEditText(): EditText {
        return commonHandler.getEditText()
    }

    fun getText(): String {
        return commonHandler.getText()
    }

    fun setText(text: String?) {
        commonHandler.setText(text)
    }

    fun getHint(): String {
        return commonHandler.getHint()
    }

    fun setHint(hintText: String?) {
        commonHandler.setHint(hintText)
    }

    fun setInputType(inputType: Int) {
        commonHandler.setInputType(inputType)
    }

    fun setSelection(index: Int) {
        commonHandler.setSelection(index)
    }

    /**
     * 将游标移动到末尾
     */
    fun moveSelectionToEnd() {
        commonHandler.moveSelectionToEnd()
    }

}
