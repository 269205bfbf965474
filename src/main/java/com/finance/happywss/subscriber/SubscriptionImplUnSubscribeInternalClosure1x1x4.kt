/*
 * Deferred teardown step. When the event's subscribeConfig url is set, it logs and uploads a
 * notice, then has HappyWss close and drop the stream cached for that url.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.HappyWss
import com.finance.happywss.utils.logDAndUpload

/**
 * 内部取消订阅关闭动作 - 按 url 关闭并移除缓存的 WebSocket
 */
internal class SubscriptionImplUnSubscribeInternalClosure1x1x4(
    private val eventBean: Event
) : () -> Unit {
    override fun invoke() {
        // With a null url, nothing is logged or closed.
        eventBean.subscribeConfig.url?.apply {
            logDAndUpload("$this --> [unSubscribe] close and remove stream cache")
            // close and remove cache
            HappyWss.instance.closeAndRemoveStreamCacheByUrl(this)
        }
    }
}
