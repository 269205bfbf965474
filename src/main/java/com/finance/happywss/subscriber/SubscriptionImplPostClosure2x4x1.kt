/*
 * Deferred action for a post matched by assembleId. It fires onSubscribed if it is set, then logs
 * and uploads a line tagged assembleId==id with the socket url and requestId.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.utils.logDAndUpload
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Post 订阅成功动作（情况2）- 调用回调的 onSubscribed 方法
 */
internal class SubscriptionImplPostClosure2x4x1(
    private val callback: Callback<*>,
    private val subscriptionImpl: SubscriptionImpl,
    private val entry: Map.Entry<Event, CopyOnWriteArraySet<Callback<*>>>
) : () -> Unit {
    override fun invoke() {
        callback.onSubscribed?.invoke()
        logDAndUpload("${subscriptionImpl.iWebSocket?.url} --> [post] assembleId==id ${entry.key.subscribeConfig.requestId} onSubscribed()")
    }
}
