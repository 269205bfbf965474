package com.cloud.lib.uikit.input.common

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

/**
 * The Nui inputs' own surface over their EditText ([EditTextAccessor]): the focus and editor-action
 * callbacks that each input hands on from its inner EditText.
 */
interface EditTextMethod : EditTextAccessor {
    fun setOnFocusChangedListener(listener: ((View, Boolean) -> Unit)?)

    fun setOnEditorActionListener(listener: ((TextView, Int, KeyEvent?) -> Boolean)?)
}
