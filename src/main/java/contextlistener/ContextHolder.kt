/*
 * Stores an Android Context and notifies registered listeners each time one is set. A listener
 * added while a context is present is called at once and is also kept for later calls to
 * setContext.
 */
package contextlistener

import android.content.Context

import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    /**
     * Copy-on-write set, so setContext can iterate while listeners are added or removed elsewhere.
     * Adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    @Volatile
    private var context: Context? = null

    /**
     * Clearing the context does not notify listeners.
     */
    fun clearContext() {
        this.context = null
    }

    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        // The immediate call runs before the listener is stored.
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach {
            it.onContextAvailable(context)
        }
    }

    fun getContext() = context

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }
}
