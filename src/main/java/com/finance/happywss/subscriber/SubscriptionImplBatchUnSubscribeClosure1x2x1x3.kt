/*
 * Deferred action that invokes the callback's onUnSubscribed hook, and is skipped silently when
 * that hook is null.
 */
package com.finance.happywss.subscriber

/**
 * 批量取消订阅回调动作 - 调用回调的 onUnSubscribed 方法
 */
internal class SubscriptionImplBatchUnSubscribeClosure1x2x1x3(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        callback.onUnSubscribed?.invoke()
    }
}
