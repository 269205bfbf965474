/*
 * Extensions on EditText that move the cursor, either checking for empty text or swallowing any
 * exception from setSelection, and that focus a field and ask for the soft keyboard.
 */
package com.velnenor.android.uikit.input

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.moveCursorToEnd() {
    val length = text.length
    // Empty text leaves the selection as it is.
    if (length > 0) {
        setSelection(length)
    }
}
fun EditText.moveCursorToEndSafe(){
    try {
        setSelection(text.length)
    }catch (e:Exception){

    }
}
fun EditText.setCursorPositionSafe(index:Int){
    try {
        setSelection(index)
    }catch (e:Exception){

    }
}

/** Focuses the field and opens the soft keyboard on it. */
fun EditText.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
