/*
 * Ties a subscription to an activity's start and stop. ON_START subscribes the callback for the
 * event through the given ISubscription, and ON_STOP unsubscribes by owner and event.e. Each step
 * first checks its optional predicate with event.e. A null predicate counts as allowed, and a
 * false result detaches this observer from the owner's lifecycle.
 */
package com.finance.happywss.lifecycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription

class ActivityLifecycleObserver<T>(
    var subscriptionImpl: ISubscription,
    var event: Event,
    var callback: Callback<T>,
    var onSubscribe: ((String) -> Boolean)? = { true },
    var onUnSubscribe: ((String) -> Boolean)? = { true }
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        if (onSubscribe == null || onSubscribe?.invoke(event.e) == true) {
            subscriptionImpl.subscribe<T>(event, callback)
        } else {
            // Once removed, this observer gets no later lifecycle events, so a refused subscribe
            // also skips the ON_STOP unsubscribe.
            owner.lifecycle.removeObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        if (onUnSubscribe == null || onUnSubscribe?.invoke(event.e) == true) {
            subscriptionImpl.unSubscribe(owner, event.e)
        } else {
            owner.lifecycle.removeObserver(this)
        }
    }
}
