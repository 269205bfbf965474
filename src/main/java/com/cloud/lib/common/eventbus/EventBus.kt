package com.cloud.lib.common.eventbus

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events by key, on shared flows: the first call for a key decides its buffer. A sticky event keeps
 * at least its latest value for later observers; a plain one gives observers only what is posted
 * while they observe, unless it is given a replay.
 */
object EventBus {

    private const val EXTRA_BUFFER = 16

    private val events = ConcurrentHashMap<String, Event<*>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> event(key: String, replay: Int, onBufferOverflow: BufferOverflow): Event<T> =
        events.getOrPut(key) {
            Event<T>(MutableSharedFlow(replay, EXTRA_BUFFER, onBufferOverflow))
        } as Event<T>

    @JvmStatic
    @JvmOverloads
    fun <T> with(
        key: String,
        replay: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Event<T> = event(key, replay, onBufferOverflow)

    @JvmStatic
    @JvmOverloads
    fun <T> withSticky(
        key: String,
        replay: Int = 1,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Event<T> = event(key, maxOf(replay, 1), onBufferOverflow)
}

/**
 * Observes the sticky event [key] while this owner is started.
 */
fun <T> LifecycleOwner.observeStickyEvent(key: String, block: suspend (T?) -> Unit) {
    EventBus.withSticky<T>(key).observeInLifecycle(this, block = block)
}
