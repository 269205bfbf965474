/*
 * Decides whether a view is a text field holding sensitive input: password, card number, person
 * name, postal address, phone or email. isSensitiveField returns true as soon as any check
 * matches. Most checks read only inputType or the transformation method, while the card and email
 * checks inspect the text itself. Every check first asks CrashGuard whether it is disabled and
 * returns false if so; any throwable is handed to CrashGuard and the result is false.
 */
package app.validation

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import guard.CrashGuard

object InputFieldDetector {

    @JvmStatic
    fun isSensitiveField(view: View): Boolean {
        if (CrashGuard.isDisabled(InputFieldDetector::class.java)) return false
        try {
            // Non-text views are never sensitive. The checks run in the listed order and stop at
            // the first true result.
            if (view !is TextView) return false
            return isPasswordField(view) ||
                    isCardNumberField(view) ||
                    isRestrictedTypeField96(view) ||
                    isRestrictedTypeField112(view) ||
                    isPhoneField(view) ||
                    isEmailField(view)
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, InputFieldDetector::class.java)
            return false
        }
    }

    fun isCardNumberField(textView: TextView): Boolean {
        if (CrashGuard.isDisabled(this)) return false
        try {
            val cleanNumber = getText(textView).replace("\\s".toRegex(), "")
            val length = cleanNumber.length
            // Only whitespace is removed, so a length outside 12..19, or any other character such
            // as a dash, makes this false.
            if (length !in 12..19) return false

            // Luhn checksum over the digits, from the rightmost one
            var sum = 0
            var even = false
            for (i in length - 1 downTo 0) {
                val char = cleanNumber[i]
                if (!char.isDigit()) return false
                var digit = char.digitToInt()
                if (even) {
                    digit *= 2
                    if (digit > 9) {
                        // Doubled digits above 9 have their two digits summed: 7 doubles to 14,
                        // giving 4 + 1 = 5. Example: "4242424242424242" pairs each 2 with a
                        // doubled 4 (8) eight times, summing to 80, which passes.
                        digit = (digit % 10) + 1
                    }
                }
                sum += digit
                even = !even
            }
            return sum % 10 == 0
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
            return false
        }
    }

    fun isEmailField(textView: TextView): Boolean {
        if (CrashGuard.isDisabled(this)) return false
        try {
            // Only the class and variation bits of inputType are compared, so other flags set do
            // not prevent a match.
            if ((textView.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) ==
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) return true

            val text = getText(textView)
            // Otherwise the whole text must match the email pattern; empty text is rejected before
            // matching.
            return text.isNotEmpty() && text.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
            return false
        }
    }

    fun isPasswordField(textView: TextView): Boolean {
        if (CrashGuard.isDisabled(this)) return false
        try {
            // Exact equality on the whole inputType, unlike the masked checks here; any other
            // value falls through to the transformation-method test.
            if (textView.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) return true
            return textView.transformationMethod is PasswordTransformationMethod
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
            return false
        }
    }

    fun isRestrictedTypeField96(textView: TextView): Boolean {
        if (CrashGuard.isDisabled(this)) return false
        return try {
            (textView.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) ==
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
            false
        }
    }

    fun isPhoneField(textView: TextView): Boolean {
        if (CrashGuard.isDisabled(this)) return false
        return try {
            // Exact equality, so a phone class combined with any variation or flag bits does not
            // match.
            textView.inputType == InputType.TYPE_CLASS_PHONE
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
            false
        }
    }


    fun isRestrictedTypeField112(textView: TextView): Boolean {
        if (CrashGuard.isDisabled(this)) return false
        return try {
            (textView.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) ==
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
            false
        }
    }

}
