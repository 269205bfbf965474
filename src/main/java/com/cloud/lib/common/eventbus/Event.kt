package com.cloud.lib.common.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One event of the [EventBus]: values are posted on a [Scheduler] and observers receive them on
 * theirs.
 */
class Event<T> internal constructor(private val flow: MutableSharedFlow<T?>) {

    fun post(scheduler: Scheduler = Scheduler.MAIN, value: T?) {
        // Clearing an event that is already cleared delivers nothing, so an observer that clears the
        // event after handling it is not called again with its own clear.
        if (value == null && flow.replayCache.isNotEmpty() && flow.replayCache.last() == null) return
        globalScope.launch(scheduler.dispatcher) { flow.emit(value) }
    }

    fun postInLifecycle(owner: LifecycleOwner, scheduler: Scheduler = Scheduler.MAIN, value: T?) {
        owner.lifecycleScope.launch(scheduler.dispatcher) { flow.emit(value) }
    }

    /**
     * Receives while the owner is at least in [activeState], and what was posted while it was below it once it
     * is back there; observing ends when it is destroyed.
     */
    fun observeInLifecycle(
        lifecycleOwner: LifecycleOwner,
        activeState: ActiveState = ActiveState.STARTED,
        scheduler: Scheduler = Scheduler.MAIN,
        block: suspend (T?) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        val state = activeState.lifecycleState()
        if (state == null) {
            collect(scheduler, block)
        } else {
            lifecycleOwner.lifecycle.whenStateAtLeast(state) { collect(scheduler, block) }
        }
    }

    /**
     * Observes for the owner's whole life, and hands on only the values that arrive while the owner
     * is at least in [activeState].
     */
    fun observeWithLifecycleCheck(
        lifecycleOwner: LifecycleOwner,
        activeState: ActiveState = ActiveState.STARTED,
        scheduler: Scheduler = Scheduler.MAIN,
        block: suspend (T?) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        val state = activeState.lifecycleState() ?: Lifecycle.State.INITIALIZED
        collect(scheduler) {
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(state)) block(it)
        }
    }

    fun observeInScope(scope: CoroutineScope, scheduler: Scheduler = Scheduler.MAIN, block: suspend (T?) -> Unit): Job =
        scope.launch { collect(scheduler, block) }

    fun observeForever(scheduler: Scheduler = Scheduler.MAIN, block: suspend (T?) -> Unit): Job =
        observeInScope(globalScope, scheduler, block)

    private suspend fun collect(scheduler: Scheduler, block: suspend (T?) -> Unit) {
        flow.collect { withContext(scheduler.dispatcher) { block(it) } }
    }

    private fun ActiveState.lifecycleState(): Lifecycle.State? = when (this) {
        ActiveState.CREATED -> Lifecycle.State.CREATED
        ActiveState.STARTED -> Lifecycle.State.STARTED
        ActiveState.RESUMED -> Lifecycle.State.RESUMED
        ActiveState.DESTROYED -> null
    }

    private companion object {
        val globalScope = CoroutineScope(SupervisorJob())
    }
}
