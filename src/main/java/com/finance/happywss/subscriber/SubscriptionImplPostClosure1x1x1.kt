/*
 * Deferred error path for a post whose id was not found. It reports IdNotFoundException with the
 * received bean to onError, then logs the outcome.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.exception.IdNotFoundException
import com.finance.happywss.utils.logDAndUpload
import java.util.concurrent.CopyOnWriteArraySet

/**
 * ID 未找到时的 post 动作 - 记录日志并触发错误回调
 */
internal class SubscriptionImplPostClosure1x1x1(
    private val callback: Callback<*>,
    private val bean: Any?,
    private val subscriptionImpl: SubscriptionImpl,
    private val entry: Map.Entry<Event, CopyOnWriteArraySet<Callback<*>>>
) : () -> Unit {
    override fun invoke() {
        callback.onError?.invoke(IdNotFoundException(), bean)
        // The upload runs even when onError is null. A null iWebSocket puts the text "null" where
        // the url would be.
        logDAndUpload("${subscriptionImpl.iWebSocket?.url} --> [post] id = null ,url = null,${entry.key.subscribeConfig.requestId} onError:IdNotFoundException")
    }
}
