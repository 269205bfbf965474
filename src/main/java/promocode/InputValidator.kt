/*
 * Validates a promo code: empty input passes, otherwise it must be 4 to 20 ASCII letters or
 * digits.
 */
package promocode

import java.util.regex.Pattern

object InputValidator {
    fun isValidCode(code: String): Boolean {
        // 允许一个空的输入
        if (code.isEmpty()) {
            return true
        }
        val p = Pattern.compile("^[a-zA-Z0-9]{4,20}+$")
        return p.matcher(code).matches()
    }
}
