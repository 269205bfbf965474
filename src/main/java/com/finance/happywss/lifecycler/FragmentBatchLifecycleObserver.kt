/*
 * Binds a batch of event subscriptions to a fragment-style lifecycle. It subscribes on resume and
 * unsubscribes on both pause and destroy, relying on the BatchLifecycleObserver base for pruning
 * and dispatch.
 */
package com.finance.happywss.lifecycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription

class FragmentBatchLifecycleObserver(
    override var subscriptionImpl: ISubscription,
    override var subscribeBatchMap: MutableMap<Event, Callback<*>>
) : BatchLifecycleObserver(subscriptionImpl, subscribeBatchMap) {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        batchSubscribe(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        batchUnSubscribe(owner)
    }

    /**
     * Destroy arrives after pause, so this runs the unsubscribe pass again on whatever entries
     * survived the first pass.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        batchUnSubscribe(owner)
    }
}
