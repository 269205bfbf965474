/*
 * Deferred action that confirms a subscription after a post. It fires onSubscribed if it is set,
 * then logs and uploads the socket url with the entry's requestId.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.utils.logDAndUpload
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Post 订阅成功动作（情况1）- 调用回调的 onSubscribed 方法
 */
internal class SubscriptionImplPostClosure2x3x1(
    private val callback: Callback<*>,
    private val subscriptionImpl: SubscriptionImpl,
    private val entry: Map.Entry<Event, CopyOnWriteArraySet<Callback<*>>>
) : () -> Unit {
    override fun invoke() {
        callback.onSubscribed?.invoke()
        // The log line is written whether or not onSubscribed was set.
        logDAndUpload("${subscriptionImpl.iWebSocket?.url} --> [post] ${entry.key.subscribeConfig.requestId} onSubscribed()")
    }
}
