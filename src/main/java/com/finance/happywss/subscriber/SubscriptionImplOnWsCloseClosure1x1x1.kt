/*
 * Deferred action, used when the socket closes, that fires the callback's onUnSubscribed hook if
 * one is set.
 */
package com.finance.happywss.subscriber

/**
 * WebSocket 关闭取消订阅动作 - 调用回调的 onUnSubscribed 方法
 */
internal class SubscriptionImplOnWsCloseClosure1x1x1(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        callback.onUnSubscribed?.invoke()
    }
}
