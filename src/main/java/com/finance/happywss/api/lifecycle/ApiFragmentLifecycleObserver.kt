/*
 * Ties an API subscription to the Fragment's resumed period. The same ApiEvent is subscribed on
 * each ON_RESUME, and its callback is removed through unSubscribe on ON_PAUSE and ON_DESTROY.
 */
package com.finance.happywss.api.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.finance.happywss.api.subscriber.ApiEvent
import com.finance.happywss.subscriber.ISubscription

class ApiFragmentLifecycleObserver<T>(var subscriptionImpl: ISubscription, var event: ApiEvent<T>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        unSubscribe(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        unSubscribe(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        subscriptionImpl.apiSubscribe( event!!)
    }

    /**
     * Removes only the callback and leaves this observer registered, so a later ON_RESUME
     * subscribes again.
     */
    fun unSubscribe(owner: LifecycleOwner) {
        subscriptionImpl.apiRemoveCallback(event!!)
    }
}
