/*
 * Deferred action that attaches a lifecycle observer to a fragment when invoked. Invoking it
 * throws ClassCastException unless the owner is a Fragment.
 */
package com.finance.happywss.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

class ExtSubscriberClosure3x1(
    private val lifecycleOwner: Any,
    private val observer: LifecycleObserver
) : () -> Unit {
    override fun invoke() {
        (lifecycleOwner as Fragment).lifecycle.addObserver(observer)
    }
}
