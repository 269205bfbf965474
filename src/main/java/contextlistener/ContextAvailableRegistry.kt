/*
 * Contract for adding and removing listeners that are told when a Context becomes available.
 */
package contextlistener

interface ContextAvailableRegistry {
    fun addOnContextAvailableListener(listener: OnContextAvailableListener)

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener)
}
