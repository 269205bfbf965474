/*
 * Declares one callback that receives an open state as a boolean.
 */
package app.floatwindow2

interface OpenStateListener {
    fun onOpenStateChanged(isOpen: Boolean)
}
