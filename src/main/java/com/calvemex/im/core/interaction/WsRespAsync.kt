package com.calvemex.im.core.interaction

import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [WsRespAsync] ws消息响应同步通知器
 *
 * @property wsNotification Map<String, Channel<GeneralWsResp>> 通知渠道通道
 * @property mutex Mutex 互斥锁
 */
class WsRespAsync (val wsNotification: MutableMap<String, Channel<GeneralWsResp>>, val mutex: Mutex = Mutex()) {
    /**
     * 获取通知渠道
     *
     * @param msgIncr String 消息id
     * @return Channel<GeneralWsResp>? 通知渠道
     */
    private fun getCh(msgIncr: String):Channel<GeneralWsResp>? {
        return wsNotification[msgIncr]
    }

    /**
     * 通知通道，失败后持续重试直至成功
     *
     * @param wsResp GeneralWsResp 通用响应
     */
    suspend fun notifyResp (wsResp: GeneralWsResp) {
        // The mutex is held only for the channel lookup, so addCh and delCh are not blocked by
        // the retries, and the loop stops once the channel has been closed by delCh.
        val ch = mutex.withLock {
            // A response whose msgIncr has no registered channel throws here instead of being
            // dropped silently.
            getCh(wsResp.msgIncr) ?: throw Exception("GetCh failed: ${wsResp.msgIncr}")
        }
        run {
            try {
                // Each attempt waits 1 second; with a capacity-1 channel it fails only while a
                // previous response is still unread.
                notifyCh(ch, wsResp, 1L)
            } catch (e1: Exception) {
                var e = e1
                while (true) {
                    if (ch.isClosedForSend) break
                    MellaZoLog.w("TriggerCmdNewMsgCome failed: ${e.message} " +
                            "reqIdentifier: ${wsResp.reqIdentifier} msgIncr: ${wsResp.msgIncr} ch: ${ch}",
                        wsResp.operationID
                    )
                    try {
                        notifyCh(ch, wsResp, 1L)
                        break
                    } catch (error: Exception) {
                        e = error
                    }
                }
            }
        }
    }

    /**
     * 新建一个通知渠道
     * @param userID String 用户id
     * @return Pair<String, Channel<GeneralWsResp>> 消息id与对应的通知渠道
     */
    suspend fun addCh(userID: String): Pair<String, Channel<GeneralWsResp>> {
        mutex.withLock {
            // Capacity 1 lets one response be buffered before the waiting caller reads it.
            val ch = Channel<GeneralWsResp>(1)
            val msgIncr = genMsgIncr(userID)
            wsNotification[msgIncr] = ch
            return Pair(msgIncr, ch)
        }
    }

    /**
     * 删除通知通道
     *
     * @param msgIncr String 消息id
     */
    suspend fun delCh(msgIncr: String) {
        mutex.withLock {
            // Closing before removal makes any receiver still waiting on this channel stop instead
            // of hanging.
            wsNotification[msgIncr]?.close()
            wsNotification.remove(msgIncr)
        }
    }

    /**
     * 生成消息id
     *
     * @param userID String 用户id
     * @return String 消息id
     */
    fun genMsgIncr(userID: String):String {
        // Key is userID plus a generated operation ID, e.g. "u1_<id>", so keys from different
        // users cannot collide.
        return "${userID}_${Utils.operationIDGenerator()}"
    }
}
