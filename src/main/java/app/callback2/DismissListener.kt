/*
 * Declares a fun interface with one method that takes a nullable view, so a lambda can implement
 * it.
 */
package app.callback2

fun interface DismissListener {
    fun onDismiss(view: Any?)
}
