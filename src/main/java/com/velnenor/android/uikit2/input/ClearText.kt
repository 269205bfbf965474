/*
 * Clears a KitInputEditText by setting its text to an empty string.
 */
package com.velnenor.android.uikit2.input

object ClearText : (KitInputEditText) -> Unit {
    override fun invoke(editText: KitInputEditText) {
        editText.text = ""
    }
}
