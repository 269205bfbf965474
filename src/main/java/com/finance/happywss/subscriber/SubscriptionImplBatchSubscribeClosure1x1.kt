/*
 * Deferred action that fires the callback's onSubscribed hook, or does nothing when that hook is
 * null.
 */
package com.finance.happywss.subscriber

/**
 * 批量订阅回调动作 - 调用回调的 onSubscribed 方法
 */
internal class SubscriptionImplBatchSubscribeClosure1x1(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        callback.onSubscribed?.invoke()
    }
}
