/*
 * Deferred action that removes observer from the owner's lifecycle. The Any-typed lifecycleOwner
 * must really be a LifecycleOwner, or the cast throws.
 */
package com.finance.happywss.subscriber

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 批量取消订阅观察者动作 2 - 移除生命周期观察者
 */
internal class SubscriptionImplBatchUnSubscribeClosure1x2x1x2x1(
    private val lifecycleOwner: Any,
    private val observer: LifecycleObserver
) : () -> Unit {
    override fun invoke() {
        (lifecycleOwner as LifecycleOwner).lifecycle.removeObserver(observer)
    }
}
