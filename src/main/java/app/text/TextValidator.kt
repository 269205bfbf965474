package app.text

import android.text.TextUtils

/**
 * True unless the string is null, empty, or the literal text "null".
 */
fun String?.isValid(): Boolean {
    return !TextUtils.equals("null", this) && !TextUtils.isEmpty(this)
}

/** isValid for callers that name it through TextValidator. */
object TextValidator {
    fun isValid(text: String?): Boolean = text.isValid()
}
