/*
 * Binds a subscription to a fragment's resumed period. ON_RESUME subscribes the callback for the
 * event through ISubscription, while ON_PAUSE and ON_DESTROY both go through unSubscribe. Every
 * step checks its optional predicate with event.e and treats null as permission. A false result
 * removes this observer from the owner's lifecycle.
 */
package com.finance.happywss.lifecycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription

class FragmentLifecycleObserver<T>(
    var subscriptionImpl: ISubscription,
    var event: Event,
    var callback: Callback<T>,
    var onSubscribe: ((String) -> Boolean)? = { true },
    var onUnSubscribe: ((String) -> Boolean)? = { true }
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        if (onSubscribe == null || onSubscribe?.invoke(event.e) == true) {
            subscriptionImpl.subscribe<T>(event, callback)
        } else {
            owner.lifecycle.removeObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        unSubscribe(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        unSubscribe(owner)
    }

    // Shared by pause and destroy, so after a normal pause the destroy event unsubscribes the same
    // owner and event.e a second time, unless the observer was already removed.
    fun unSubscribe(owner: LifecycleOwner) {
        if (onUnSubscribe == null || onUnSubscribe?.invoke(event.e) == true) {
            subscriptionImpl.unSubscribe(owner, event.e)
        } else {
            owner.lifecycle.removeObserver(this)
        }
    }
}
