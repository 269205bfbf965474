@file:JvmName("WsRespAsyncKt")

package com.calvemex.im.core.interaction

import com.calvemex.im.core.util.Utils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * 新建并返回一个 [WsRespAsync] 消息接收映射器
 *
 * @return 消息接收映射器
 */
fun newWsRespAsync():WsRespAsync {
    return WsRespAsync(mutableMapOf<String, Channel<GeneralWsResp>>())
}

/**
 * 生成消息标识
 *
 * @param userID String 用户id
 * @return String 消息标识
 */
fun genMsgIncr(userID: String):String {
    return "${userID}_${Utils.operationIDGenerator()}"
}

/**
 * 在超时时间内向通道发送消息，超时未发送成功则抛出异常
 *
 * @param ch Channel<GeneralWsResp> 通知渠道
 * @param value GeneralWsResp 通用响应
 * @param timeout Long 超时时间（秒）
 * @throws Exception 发送超时
 */
suspend fun notifyCh(ch: Channel<GeneralWsResp>, value: GeneralWsResp, timeout: Long) {
    // select reports no outcome itself, so the branch that won is recorded here and checked after
    // it returns.
    var send: Boolean = false
    var timeoutDesc: String = ""
    select<Unit> {
        ch.onSend(value) {
            send = true
        }
        // timeout is in seconds while onTimeout takes milliseconds; 1 becomes 1000 ms.
        onTimeout(1000 * timeout) {
            timeoutDesc = "send cmd timeout"
        }
    }
    // Throwing on timeout lets notifyResp catch the failure and retry.
    if (!send) {
        throw Exception(timeoutDesc)
    }
}
