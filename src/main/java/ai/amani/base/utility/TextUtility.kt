/*
 * Returns true when any given string is null or empty, and false when no arguments are given.
 */
package ai.amani.base.utility

object TextUtility {
    fun isNullOrEmpty(vararg values: String?): Boolean {
        values.forEach {
            if (it.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }
}
