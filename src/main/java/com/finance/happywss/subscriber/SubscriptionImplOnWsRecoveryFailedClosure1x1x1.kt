/*
 * Deferred action that passes a new WsConnectionFailException, with a null bean, to the callback's
 * onError if it is set.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.exception.WsConnectionFailException

/**
 * WebSocket 恢复失败动作 - 调用回调的 onError 方法并传入异常
 */
internal class SubscriptionImplOnWsRecoveryFailedClosure1x1x1(
    private val callback: Callback<*>
) : () -> Unit {
    override fun invoke() {
        callback.onError?.invoke(WsConnectionFailException(), null)
    }
}
