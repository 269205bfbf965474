/*
 * Deferred action that calls the callback's onSubscribed hook, or does nothing if it is null.
 */
package com.finance.happywss.subscriber

/**
 * 订阅成功动作 - 调用回调的 onSubscribed 方法
 */
internal class SubscriptionImplSubscribeClosure(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        callback.onSubscribed?.invoke()
    }
}
