package com.calvemex.im.core.interaction

import android.util.Base64
import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.triggerCmdPushMsg
import com.calvemex.im.core.constant.CmdLogout
import com.calvemex.im.core.constant.Logout
import com.calvemex.im.core.constant.TokenFailedKickedOffline
import com.calvemex.im.core.constant.WSKickOnlineMsg
import com.calvemex.im.core.constant.WSPushMsg
import com.calvemex.im.core.constant.wsRecvConnDiff
import com.calvemex.im.core.model.proto.server_api_params.Ws.MsgData
import com.calvemex.im.core.model.sdkstruct.CmdPushMsgToMsgSync
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.base64ToProtobufByteString
import com.google.protobuf.MessageLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import okio.ByteString

/**
 * The socket manager, written from its callers (LoginManager's newWs; the wsConn, loginState and
 * sendReqWaitResp that MsgSync, Heartbeat, SelfMsgSync, SuperGroupMsgSync and Conversation use).
 * Its reader connects the WsConn while it has no socket, hands each answer to WsRespAsync under its
 * msgIncr, a push (WSPushMsg) to the push channel and a kick (WSKickOnlineMsg) to the connection's
 * listener; a Logout on its command channel ends it.
 */
class Ws(
    var wsConn: WsConn,
    var wsRespAsync: WsRespAsync,
    var cmdCh: Channel<Cmd2Value>,
    var pushMsgAndMaxSeqCh: Channel<Cmd2Value>,
    var heartbeatCmdCh: Channel<Cmd2Value>
) {

    var loginState: Int?
        get() = wsConn.loginState
        set(value) {
            wsConn.loginState = value
        }

    /**
     * Sends m (base64 in a GeneralWsReq) and waits up to timeout seconds for the answer; a send that
     * finds no socket is tried again retryTimes times, a second apart.
     */
    suspend fun sendReqWaitResp(
        m: MessageLite, reqIdentifier: Int, timeout: Long, retryTimes: Int,
        senderID: String, operationID: String
    ): GeneralWsResp {
        val (msgIncr, ch) = wsRespAsync.addCh(senderID)
        try {
            val data = Base64.encodeToString(m.toByteArray(), Base64.NO_WRAP)
            val req = GeneralWsReq(reqIdentifier, sendID = senderID, operationID = operationID, msgIncr = msgIncr, data = data)
            var conn = try {
                wsConn.writeBinaryMsg(req)
            } catch (e: Exception) {
                null
            }
            var i = 0
            while (conn == null && i < retryTimes) {
                delay(1000)
                conn = try {
                    wsConn.writeBinaryMsg(req)
                } catch (e: Exception) {
                    null
                }
                i++
            }
            if (conn == null) throw Exception("send failed, reqIdentifier: $reqIdentifier")
            val resp = withTimeoutOrNull(timeout * 1000) { ch.receive() }
            if (resp != null) return resp
            // The socket was connected again while the answer was awaited.
            if (wsConn.conn != conn) throw Exception(wsRecvConnDiff)
            throw Exception("timeout, reqIdentifier: $reqIdentifier msgIncr: $msgIncr")
        } finally {
            wsRespAsync.delCh(msgIncr)
        }
    }

    fun run() {
        GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                if (wsConn.conn == null) {
                    val (e, ok) = wsConn.reConnect()
                    if (!ok && (loginState == Logout || loginState == TokenFailedKickedOffline)) return@launch
                    if (e != null) {
                        delay(1000)
                        continue
                    }
                }
                var stop = false
                select<Unit> {
                    cmdCh.onReceive { cmd ->
                        if (cmd.cmd == CmdLogout) {
                            loginState = Logout
                            wsConn.closeWebSocket()
                            stop = true
                        }
                    }
                    wsConn.readWsMessageChannel!!.onReceive { pair ->
                        val bytes = pair.second
                        if (pair.first == 2 && bytes != null) doWsMsg(bytes)
                    }
                }
                if (stop) return@launch
            }
        }
    }

    private suspend fun doWsMsg(bytes: ByteString) {
        val resp = wsConn.decodeBinaryMsg(bytes) ?: return
        try {
            when (resp.reqIdentifier) {
                WSPushMsg -> triggerCmdPushMsg(
                    CmdPushMsgToMsgSync(MsgData.parseFrom(base64ToProtobufByteString(resp.data)), resp.operationID),
                    pushMsgAndMaxSeqCh
                )
                WSKickOnlineMsg -> {
                    loginState = TokenFailedKickedOffline
                    wsConn.kickOnline()
                    wsConn.closeWebSocket()
                }
                else -> wsRespAsync.notifyResp(resp)
            }
        } catch (e: Exception) {
            MellaZoLog.e("doWsMsg failed: ${e.message} $resp", resp.operationID)
        }
    }
}

fun newWs(
    wsConn: WsConn, wsRespAsync: WsRespAsync, cmdCh: Channel<Cmd2Value>,
    pushMsgAndMaxSeqCh: Channel<Cmd2Value>, heartbeatCmdCh: Channel<Cmd2Value>
): Ws {
    val ws = Ws(wsConn, wsRespAsync, cmdCh, pushMsgAndMaxSeqCh, heartbeatCmdCh)
    ws.run()
    return ws
}
