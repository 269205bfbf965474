package com.finance.happywss.subscriber

import com.finance.happywss.utils.GenerateId

/**
 * 订阅时生成 ID 的动作 - 生成自增 ID 并通过 WebSocket 订阅事件
 */
internal class SubscriptionImplSubscribeClosure3(
    private val event: Event,
    private val subscriptionImpl: SubscriptionImpl
) : () -> Unit {
    override fun invoke() {
        // 重新使用新的自增id
        event.subscribeConfig.id = GenerateId.autoIncreaseId
        // Sends with the freshly assigned id, so replies match the new id.
        subscriptionImpl.subscribeEventByWs(event.e, event.subscribeConfig.id)
    }
}
