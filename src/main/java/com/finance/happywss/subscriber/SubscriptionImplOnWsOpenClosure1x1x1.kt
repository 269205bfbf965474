package com.finance.happywss.subscriber

/**
 * WebSocket 打开动作 - 调用回调的 onOpen 方法
 */
internal class SubscriptionImplOnWsOpenClosure1x1x1(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no onOpen handler was registered.
        callback.onOpen?.invoke()
    }
}
