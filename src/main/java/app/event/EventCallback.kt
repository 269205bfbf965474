/*
 * Wraps a value with a mutable handled flag that EventObserver sets after the first delivery.
 */
package app.event

open class EventCallback<T>(val content: T) {

    var handled = false

}
