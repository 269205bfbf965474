/*
 * Holds a process-wide enabled flag that enable() switches on.
 */
package app.flags

object AppFlags {

    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    val className = AppFlags::class.java.canonicalName


}
