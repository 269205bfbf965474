/*
 * Wraps one EditText and installs its focus, editor-action and text listeners once, at
 * construction. Each event is routed to a caller lambda kept in a mutable field, so callers can
 * swap lambdas later without registering again. Text edits pass through NumFormatter, which saves
 * state during a change and reformats after it. Value changes reach callers only through the
 * formatter's onValueChanged. setContent pushes a value through the formatter without that
 * notification.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.cloud.lib.uikit.input.common.EditTextAccessor
import com.cloud.lib.uikit.input.common.NumFormatter

class EditTextWrapper(override val editText: EditText) : EditTextAccessor {

    /**
     * Holds the last value passed to setContent; typing does not update it in this class, so
     * getContent can differ from the visible text.
     */
    private var content: String = ""
    private var showKeyboardOnFocus: Boolean = true
    private val helper = NumFormatter(editText)

    init {
        bindListeners()
    }

    private var maxLength = 16
    private var focusChangeListener: ((View, Boolean) -> Unit)? = null
    private var editorActionListener: ((TextView, Int, KeyEvent?) -> Boolean)? = null

    private var textChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChangedListener: ((Editable?) -> Unit)? = null

    /**
     * 全局绑定focus和editorAction事件
     */
    private fun bindListeners() {
        // This listener reads showKeyboardOnFocus and focusChangeListener each time focus changes,
        // so setters called after construction still take effect.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (showKeyboardOnFocus && hasFocus) {
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
            // Runs on both gain and loss of focus, after any keyboard request.
            focusChangeListener?.invoke(v, hasFocus)
        }

        // The field is read only once, during init, so the listener registered here is whatever
        // the field holds at construction.
        editText.setOnEditorActionListener(editorActionListener?.let {
            TextView.OnEditorActionListener { v, actionId, event ->
                it(v, actionId, event)
            }
        })

        addTextChangedListener({ s, start, before, count ->
            textChangedListener?.invoke(s, start, before, count)
            // The formatter is notified after the caller's listener before the change, and before
            // the caller's afterTextChanged listener after it.
            helper.saveState()
        }, afterTextChanged = {
            helper.formatOnTextChange()
            afterTextChangedListener?.invoke(it)
        })

    }

    fun af() = afterTextChangedListener

    fun tl() = textChangedListener

    fun getHelperText() = helper.getValidNumber()

    /**
     * 结构化值
     */
    fun getContent() = content


    fun setAfterTextChangedListener(listener: ((Editable?) -> Unit)?) {
        afterTextChangedListener = listener
    }


    /**
     * Writes the same number to the stored limit and to the formatter's decimalPlaces.
     */
    fun setMaxLength(length: Int) {
        maxLength = length
        helper.decimalPlaces = length
    }


    /**
     * 设置焦点变化回调
     */
    fun setFocusChangeListener(listener: ((View, Boolean) -> Unit)?) {
        focusChangeListener = listener
    }

    /**
     * 值(结构化)变化监听
     */
    fun setValueListener(listener: ((String, String) -> Unit)?) {
        // The listener is stored on the formatter rather than here; no code in this class invokes
        // it directly.
        helper.onValueChanged = listener
    }


    /**
     * 设置结构化值
     */
    fun setContent(content: String) {
        this.content = content
        // Goes through the formatter so a value set from code does not raise onValueChanged.
        helper.setTextWithoutNotify(content)
    }


    fun setShowKeyboardOnFocus(isShow: Boolean) {
        showKeyboardOnFocus = isShow
    }
}
