package com.finance.happywss.subscriber

/**
 * WebSocket 关闭动作 - 调用回调的 onClose 方法
 */
internal class SubscriptionImplOnWsCloseClosure1x2x1(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no onClose handler was registered.
        callback.onClose?.invoke()
    }
}
