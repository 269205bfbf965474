/*
 * Registers the given observer on an activity's lifecycle when invoked. The owner must be a
 * FragmentActivity, otherwise the cast throws ClassCastException.
 */
package com.cloud.lib.datacenter.stream

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

class StreamServiceSubscribeV2InlinedSubscriberClosure2(
    private val lifecycleOwner: Any,   // Activity or Fragment
    private val observer: LifecycleObserver): () -> Unit {
    override fun invoke() {
        (lifecycleOwner as FragmentActivity).lifecycle.addObserver(observer)
    }
}
