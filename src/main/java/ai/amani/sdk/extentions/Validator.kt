/*
 * Validates email, password and phone input with Kotlin extension functions kept in the companion
 * object, so callers import them from Validator.Companion. The EditText and String overloads apply
 * the same rules. Email and phone use Android's Patterns regexes with matches(), so the whole text
 * must fit the pattern, not just a part of it. A password needs at least eight characters,
 * including an uppercase letter, a lowercase letter and a character that is neither a letter nor a
 * digit.
 */
package ai.amani.sdk.extentions

import android.util.Patterns
import android.widget.EditText

class Validator {
    companion object {
        fun EditText.isValidEmail(): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(this.text).matches();
        }

        fun EditText.isValidPassword(): Boolean {
            if (this.text.length < 8) {
                return false;
            }

            var hasUpperCase = false;
            var hasLowerCase = false;
            var hasSpesialChar = false;

            // Each of the three scans stops at its first hit. Any character that is not a letter
            // or digit counts as special, a space included, so "Abcdefg!" passes while "Abcdefg1"
            // fails for lack of one.
            for (i in 0 until this.text.length) {
                if (Character.isUpperCase(text[i])) {
                    hasUpperCase = true;
                    break;
                }
            }

            for (i in 0 until this.text.length) {
                if (Character.isLowerCase(text[i])) {
                    hasLowerCase = true;
                    break;
                }
            }

            for (i in 0 until this.text.length) {
                if (!Character.isLetterOrDigit(text[i])) {
                    hasSpesialChar = true;
                    break;
                }
            }


            return hasUpperCase && hasLowerCase && hasSpesialChar;
        }

        fun String.isValidPhone(): Boolean {
            return android.util.Patterns.PHONE.matcher(this).matches()
        }

        /**
         * The nullable overload returns false for null instead of passing it to the matcher.
         */
        fun String?.isValidEmail(): Boolean {
            return if (this == null) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(this).matches()
            }
        }

        fun String.isValidPassword(): Boolean {
            if (this.length < 8) {
                return false;
            }

            var hasUpperCase = false;
            var hasLowerCase = false;
            var hasSpesialChar = false;

            for (i in 0 until this.length) {
                if (Character.isUpperCase(this[i])) {
                    hasUpperCase = true;
                    break;
                }
            }

            for (i in 0 until this.length) {
                if (Character.isLowerCase(this[i])) {
                    hasLowerCase = true;
                    break;
                }
            }

            for (i in 0 until this.length) {
                if (!Character.isLetterOrDigit(this[i])) {
                    hasSpesialChar = true;
                    break;
                }
            }


            return hasUpperCase && hasLowerCase && hasSpesialChar;
        }


    }
}
