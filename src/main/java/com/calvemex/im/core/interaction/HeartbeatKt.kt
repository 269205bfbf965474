@file:JvmName("HeartbeatKt")

package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.constant.heartbeatInterval
import com.calvemex.im.core.listener.callback.OnConnListener

import kotlinx.coroutines.channels.Channel

/**
 * 创建新心跳实例。
 *
 * @param msgSync 消息同步对象
 * @param cmdCh 事件处理通道
 * @param listener 连接状态监听器
 * @param token 用户 token
 * @param expireTimeSeconds token 过期时间
 * @return 心跳对象实例
 */
fun newHeartbeat(msgSync: MsgSync,
                 cmdCh: Channel<Cmd2Value>,
                 listener: OnConnListener,
                 token: String,
                 expireTimeSeconds: Int): Heartbeat {
    // Starts the heartbeat coroutine at once with the shared interval constant, so the caller gets
    // an instance that is already running.
    val newInstance = Heartbeat(
        msgSync, cmdCh,
        heartbeatInterval,
        token,
        listener,
        expireTimeSeconds
    )
    newInstance.run()

    return newInstance
}
