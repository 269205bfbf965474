/*
 * Holds the child views of one input widget and pushes its attributes onto them. bindViews must
 * run before any accessor or property setter: the views are lateinit, so setting hint, maxLength,
 * textSize, lines, isReadOnly, placeholder or alignment first throws. Each of those setters stores
 * its value and applies it to the EditText immediately.
 */
package com.cloud.lorladex.view

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views of LorlaDexInput and what its callers set on them: the amount or value field, the coin
 * selector, the tip under the field (shown for errors).
 */
class LorlaDexInputDelegate {
    lateinit var editText: EditText
    lateinit var selectView: LinearLayout
    lateinit var tipView: TextView
    lateinit var iconView: ImageView
    lateinit var codeView: TextView

    var title: String? = null
    /**
     * Setting null clears the hint, including a placeholder shown through it.
     */
    var hint: String? = null
        set(value) {
            field = value
            editText.hint = value
        }
    var maxLength: Int = -1
        set(value) {
            field = value
            // Only a positive length installs a filter, and it replaces any filters already on the
            // field; -1 or 0 leaves the field's filters untouched.
            if (value > 0) editText.filters = arrayOf(InputFilter.LengthFilter(value))
        }
    var textSize: Int = 0
        set(value) {
            field = value
            // The size is taken in pixels, not sp, and 0 or less is ignored.
            if (value > 0) editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }
    var lines: Int = 1
        set(value) {
            field = value
            editText.setLines(value)
        }
    var isReadOnly: Boolean = false
        set(value) {
            // A read-only field cannot take focus, so the user reaches it only through the click
            // actions set by setOnClick.
            field = value
            editText.isFocusable = !value
            editText.isFocusableInTouchMode = !value
        }
    var placeholder: String? = null
        set(value) {
            field = value
            // The placeholder fills the hint only while no hint is set, so the hint wins in either
            // order of calls.
            if (value != null && hint == null) editText.hint = value
        }
    var alignment: Int = 0
        set(value) {
            field = value
            // 1 aligns the text to the end and any other value to the start; either way the text
            // is vertically centred.
            editText.gravity = (if (value == 1) Gravity.END else Gravity.START) or Gravity.CENTER_VERTICAL
        }

    fun bindViews(editText: EditText, selectView: LinearLayout, tipView: TextView, iconView: ImageView, codeView: TextView) {
        this.editText = editText
        this.selectView = selectView
        this.tipView = tipView
        this.iconView = iconView
        this.codeView = codeView
    }

    fun contentView(): EditText = editText

    /**
     * Returns the coin code label.
     */
    fun titleView(): TextView = codeView

    fun iconView(): ImageView = iconView

    fun inputText(): String = editText.text.toString()

    fun setText(text: String) {
        editText.setText(text)
    }

    /** A read-only field opens its picker on a click of the field or of the coin selector. */
    fun setOnClick(action: () -> Unit) {
        editText.setOnClickListener { action() }
        selectView.setOnClickListener { action() }
    }

    fun setOnItemClick(action: () -> Unit) = setOnClick(action)

    fun setOnTextChanged(action: (String) -> Unit) {
        // Each call adds a further watcher, so two calls run both actions. afterTextChanged passes
        // the whole text, or "" when it is null.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                action(s?.toString() ?: "")
            }
        })
    }

    fun setErrorText(text: String) {
        tipView.text = text
    }

    fun setErrorVisible(visible: Boolean) {
        tipView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showError(show: Boolean) = setErrorVisible(show)
}
