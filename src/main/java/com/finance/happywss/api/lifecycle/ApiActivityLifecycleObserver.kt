/*
 * Ties an API subscription to the Activity's started period. The same ApiEvent is subscribed on
 * every ON_START and its callback is removed on every ON_STOP.
 */
package com.finance.happywss.api.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.finance.happywss.api.subscriber.ApiEvent
import com.finance.happywss.subscriber.ISubscription

class ApiActivityLifecycleObserver<T>(var subscriptionImpl: ISubscription, var event: ApiEvent<T>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        subscriptionImpl.apiSubscribe( event!!)
    }

    /**
     * Only the callback is removed and the observer stays registered, so a restart subscribes
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        subscriptionImpl.apiRemoveCallback(event!!)
    }
}
