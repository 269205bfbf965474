/*
 * Declares a fun interface with one no-argument method, so a lambda can implement it.
 */
package app.callback2

fun interface SelectChangeCallback {
    fun run()
}
