package com.cloud.lib.uikit.keyboard

import android.view.View
import android.widget.EditText

/**
 * The convert screens' side of [NumKeyboardController]: the focused input attaches the keyboard,
 * the coin's precision caps the decimals, and typed text arrives through [onKeyInput].
 */
class KeyboardInputHelper : NumKeyboardController() {

    var onKeyInput: ((text: String, selection: Int) -> Unit)? = null
        set(value) {
            field = value
            setOnInputListener(value)
        }

    /** Clears the buffer and binds [keyboard] to [editText]. */
    fun attach(keyboard: NuiNumKeyboard, editText: EditText) {
        buffer.attachTo(keyboard, editText)
        this.keyboard = keyboard
    }

    fun currentText(): String = text

    fun setPrecision(precision: Int) = setMaxScale(precision)

    /** Sets the precision and cuts the text already typed to it, handing on the result. */
    fun updatePrecision(precision: Int) {
        setMaxScale(precision)
        if (text.isNotEmpty()) {
            buffer.setTextAndNotify(text)
        }
    }

    /** Takes the input's own text into the buffer, so the next key press edits it. */
    fun syncText(text: String?) = setText(text ?: "")

    fun showKeyboard() {
        keyboard?.visibility = View.VISIBLE
    }
}

/** The name CryptoConvertFragment gives the helper. */
typealias KeyboardController = KeyboardInputHelper
