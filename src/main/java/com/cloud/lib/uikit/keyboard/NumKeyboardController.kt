package com.cloud.lib.uikit.keyboard

import android.widget.EditText

/**
 * Joins a [NuiNumKeyboard] to the input that has focus: the key presses edit a [NumInputBuffer],
 * and each change goes to the input listener as the new text with the cursor position.
 * While [isEnabled] is false, changes are kept in the buffer but not handed on.
 */
open class NumKeyboardController {

    protected val buffer = NumInputBuffer()

    protected var keyboard: NuiNumKeyboard? = null

    private var inputListener: ((content: String, selection: Int) -> Unit)? = null

    var isEnabled: Boolean = true

    /** The buffer's text, without thousands separators. */
    val text: String
        get() = buffer.text

    init {
        buffer.onChange = { content, selection ->
            if (isEnabled) {
                inputListener?.invoke(content, selection)
            }
        }
    }

    fun setOnInputListener(listener: ((content: String, selection: Int) -> Unit)?) {
        inputListener = listener
    }

    fun setMaxScale(maxScale: Int) {
        buffer.maxScale = maxScale
    }

    /** Key presses now edit [editText]'s number; the buffer keeps its text. */
    fun bindTo(keyboard: NuiNumKeyboard, editText: EditText) {
        this.keyboard = keyboard
        buffer.bindKeyboard(keyboard, editText)
    }

    /** Puts [text] into the buffer (cut to the max scale) without notifying the listener. */
    fun setText(text: String) {
        buffer.resetText(text)
    }

    /** The keyboard no longer writes anywhere and the buffer is empty. */
    fun reset() {
        keyboard?.setClickCallback { }
        keyboard = null
        buffer.resetText("")
    }
}
