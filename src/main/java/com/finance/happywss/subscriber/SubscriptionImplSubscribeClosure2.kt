/*
 * Deferred connect step that registers the wrapper under the event's url and connects whatever
 * HappyWss returns.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.HappyWss

/**
 * 订阅时连接 WebSocket 的动作 - 缓存并连接 WebSocket 包装器
 */
internal class SubscriptionImplSubscribeClosure2(
    private val event: Event,
    private val subscriptionImpl: SubscriptionImpl
) : () -> Unit {
    override fun invoke() {
        val url = event.subscribeConfig.url ?: return
        val webSocketWrapper = subscriptionImpl.webSocketWrapper ?: return
        // A null from putWebSocketIfAbsent stops the ?. chain, so setWssUrl and connect are
        // skipped.
        HappyWss.instance.putWebSocketIfAbsent(url, webSocketWrapper)?.setWssUrl(url)?.connect()
    }
}
