/*
 * Subscribes a batch of events when the owner starts and unsubscribes them when it stops. Pruning
 * and dispatch are left to BatchLifecycleObserver.
 */
package com.finance.happywss.lifecycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription

class ActivityBatchLifecycleObserver(
    override var subscriptionImpl: ISubscription,
    override var subscribeBatchMap: MutableMap<Event, Callback<*>>
) : BatchLifecycleObserver(subscriptionImpl, subscribeBatchMap) {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        batchSubscribe(owner)
    }

    /**
     * Entries whose config still allows lifecycle subscribing stay in the map for the next start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        batchUnSubscribe(owner)
    }

}
