package com.velnenor.android.uikit.input

import android.widget.EditText

fun EditText.moveCursorToEnd() {
    val length = text.length
    // An empty field is left untouched.
    if (length > 0) {
        setSelection(length)
    }
}
fun EditText.moveCursorToEndSafe(){
    // Any exception from setSelection, such as an index out of range, is swallowed and the caret
    // stays where it was.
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
