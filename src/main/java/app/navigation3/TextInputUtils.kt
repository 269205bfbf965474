/*
 * Limits an EditText to ASCII digits and letters by installing a DigitsKeyListener built from the
 * character set below.
 */
package app.navigation3

import android.text.method.DigitsKeyListener
import android.widget.EditText

object TextInputUtils  {
    fun applyAlphanumericKeyListener(editText: EditText) {
        editText.keyListener = DigitsKeyListener.getInstance(ALLOWED_CHARACTERS)
    }
}

private  val ALLOWED_CHARACTERS = "0123456789" +
        "abcdefghijklmnopqrstuvwxyz" +
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
