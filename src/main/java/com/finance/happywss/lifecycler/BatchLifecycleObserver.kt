/*
 * Holds a map of events to callbacks and, when a subclass reports a lifecycle change, first
 * removes entries whose config no longer wants handling. It then sends the rest to ISubscription
 * in one batch call. Once the map is empty, the observer detaches itself from the owner's
 * lifecycle.
 */
package com.finance.happywss.lifecycler

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.finance.happywss.subscriber.Callback
import com.finance.happywss.subscriber.Event
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.utils.batchList

open class BatchLifecycleObserver(
    open var subscriptionImpl: ISubscription,
    open var subscribeBatchMap: MutableMap<Event, Callback<*>>
) : LifecycleObserver {

    /**
     * Removes events whose config rejects lifecycle subscribing, then batch-subscribes the ones
     * that remain.
     */
    fun batchSubscribe(owner: LifecycleOwner) {
        with(subscribeBatchMap.iterator()){
            while (hasNext()){
                val event = next().key
                if (!event.subscribeConfig.onLifecycleSubscribe(event.e)){
                    remove()
                    if (subscribeBatchMap.isEmpty()){
                        owner.lifecycle.removeObserver(this@BatchLifecycleObserver)
                    }
                }
            }
        }

        // The filter asks the config a second time and passes a new map, not the observer's own
        // map.
        this.subscriptionImpl.batchSubscribe(
            subscribeBatchMap.filter {
                it.key.subscribeConfig.onLifecycleSubscribe(it.key.e)
            }
        )
    }

    /**
     * An entry is removed only when its config neither unsubscribes nor subscribes on lifecycle.
     * For example, unsubscribe false and subscribe true keeps the entry for the next subscribe.
     */
    fun batchUnSubscribe(owner: LifecycleOwner) {
        with(subscribeBatchMap.iterator()){
            while (hasNext()){
                val event = next().key
                if (!event.subscribeConfig.onLifeCycleUnSubscribe(event.e) &&
                    !event.subscribeConfig.onLifecycleSubscribe(event.e)){
                    remove()
                    if (subscribeBatchMap.isEmpty()){
                        owner.lifecycle.removeObserver(this@BatchLifecycleObserver)
                    }
                }
            }
        }
        this.subscriptionImpl.batchUnSubscribe(
            owner,
            subscribeBatchMap.filter {
                // Only entries that opt into lifecycle unsubscribing are sent, converted by
                // batchList.
                it.key.subscribeConfig.onLifeCycleUnSubscribe(it.key.e)
            }.batchList()
        )
    }
}
