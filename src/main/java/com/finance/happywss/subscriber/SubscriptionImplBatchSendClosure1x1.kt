/*
 * Deferred batch step that appends the event's e to the shared param, then writes assembleId into
 * the event's subscribeConfig.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.model.WsStreamParam

/**
 * 批量发送单个项的动作 - 将事件数据添加到参数中并设置 assembleId
 */
internal class SubscriptionImplBatchSendClosure1x1(
    private val param: WsStreamParam,
    private val event: Event,
    private val assembleId: Int
) : () -> Unit {
    override fun invoke() {
        param.addParam(event.e)
        event.subscribeConfig.assembleId = assembleId
    }
}
