/*
 * Registers the observer on a Fragment's own lifecycle when invoked, and any other owner type
 * makes the cast throw ClassCastException.
 */
package com.cloud.lib.datacenter.stream

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

class StreamServiceSubscribeV2InlinedSubscriberClosure3(
    private val lifecycleOwner: Any,   // Activity or Fragment
    private val observer: LifecycleObserver): () -> Unit {
    override fun invoke() {
        (lifecycleOwner as Fragment).lifecycle.addObserver(observer)
    }
}
