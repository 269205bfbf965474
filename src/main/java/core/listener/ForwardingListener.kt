package core.listener

import callback.Listener

/**
 * forward the invocation to another listener
 */
open class ForwardingListener<T : Any> : Listener<T> {

    var listener: Listener<T>? = null

    /**
     * Until a listener is assigned, every call throws a NullPointerException instead of being
     * dropped silently.
     */
    override fun accept(t: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(t)
    }
}
