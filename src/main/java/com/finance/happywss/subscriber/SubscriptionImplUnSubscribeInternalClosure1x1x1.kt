/*
 * Deferred action for internal unsubscribe that fires the callback's onUnSubscribed hook when one
 * is set.
 */
package com.finance.happywss.subscriber

/**
 * 内部取消订阅回调动作 - 调用回调的 onUnSubscribed 方法
 */
internal class SubscriptionImplUnSubscribeInternalClosure1x1x1(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        callback.onUnSubscribed?.invoke()
    }
}
