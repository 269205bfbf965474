/*
 * Deferred action that attaches a lifecycle observer to an activity when invoked. Invoking it
 * throws ClassCastException unless the owner is a FragmentActivity.
 */
package com.finance.happywss.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

class ExtSubscriberClosure2x1(
    private val lifecycleOwner: Any,
    private val observer: LifecycleObserver
) : () -> Unit {
    override fun invoke() {
        (lifecycleOwner as FragmentActivity).lifecycle.addObserver(observer)
    }
}
