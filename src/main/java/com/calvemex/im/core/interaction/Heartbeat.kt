/*
 * Runs a background loop on the IO dispatcher that waits for either a command on cmdCh or the
 * heartbeat interval, then asks the server over msgSync's websocket for max and min sequence
 * numbers and hands the overall max seq, plus each group's max seq, to msgSync.pushMsgAndMaxSeqCh.
 * A "Logout" command or an expired token sets loginState to 201, closes the websocket and ends the
 * coroutine; expiry also calls the listener. A failed send, a null reply or an undecodable reply
 * skips to the next round. The connection is closed first in each of these cases, except for the
 * two known connection errors.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.triggerCmdMaxSeq
import com.calvemex.im.core.constant.wsRecvConnDiff
import com.calvemex.im.core.constant.wsRecvConnSame
import com.calvemex.im.core.listener.callback.OnConnListener
import com.calvemex.im.core.model.proto.server_api_params.Ws.GetMaxAndMinSeqReq
import com.calvemex.im.core.model.proto.server_api_params.Ws.GetMaxAndMinSeqResp
import com.calvemex.im.core.model.sdkstruct.CmdMaxSeqToMsgSync
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import com.calvemex.im.core.util.base64ToProtobufByteString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class Heartbeat(var msgSync: MsgSync,
                var cmdCh: Channel<Cmd2Value>,
                var heartbeatInterval: Int = 0,
                var token: String,
                var listener: OnConnListener,
                var expireTimeSeconds: Int) {

    /**
     * An expireTimeSeconds of zero turns the check off; otherwise it compares against Unix time in
     * seconds, so an expiry of 1000 at time 1001 counts as expired.
     */
    private fun isTokenExp(operationID:String): Boolean {
        if (expireTimeSeconds == 0) {
            return false
        }
        MellaZoLog.d("expireTimeSeconds ${expireTimeSeconds}, now: ${System.currentTimeMillis() / 1000}", operationID)
        return expireTimeSeconds < System.currentTimeMillis() / 1000
    }

    fun run() {
        GlobalScope.launch(Dispatchers.IO) {
            // Counts rounds; only round zero skips the wait, so the first request goes out as soon
            // as run starts.
            var i = 0
            // Passed unchanged to every sendReqWaitResp call.
            var timeout = 30L
            while (true) {
                var operationID = Utils.operationIDGenerator()
                if (i != 0) {
                    // set when a logout command arrives; the coroutine stops after the select returns
                    var needStop = false
                    // Whichever comes first ends the wait: any value or closure on cmdCh, or
                    // heartbeatInterval seconds (an interval of 30 gives 30000 ms); unless logout
                    // was seen, a request follows either way.
                    select<Unit> {
                        // A closed channel gives a failed result whose getOrNull is null, so it
                        // matches neither command name.
                        cmdCh.onReceiveCatching {
                            cmd ->
                            if (cmd.getOrNull()?.cmd == "Logout") {
                                MellaZoLog.w(msgSync.ws.wsConn.toString() + "==>recv logout cmd, close conn,  set logout state, Goexit...")
                                msgSync.ws.loginState = 201
                                msgSync.ws.wsConn.closeWebSocket()
                                MellaZoLog.w("${msgSync.ws.wsConn} ===>close heartbeat channel ${cmdCh}", operationID)
                                needStop = true
                            }
                            // Only logged; reaching this clause already ended the wait, so a
                            // wake-up forces an immediate heartbeat.
                            if (cmd.getOrNull()?.cmd == "wakeUp") {
                                MellaZoLog.i("recv wake up cmd, start heartbeat ${cmd.getOrNull()?.cmd}", operationID)
                            }
                        }

                        onTimeout(heartbeatInterval * 1000L) {
                            MellaZoLog.d("heartbeat waiting(ms)... ${heartbeatInterval * 1000}", operationID)
                        }
                    }
                    // The flag carries the decision out of the select clause, whose lambda cannot
                    // return from the launch block.
                    if (needStop) {
                        cancel() // this statement将退出当前协程，类似于golang中的 runtime.Goexit()
                        return@launch
                    }
                }
                i++

                MellaZoLog.d("send heartbeat req", operationID)
                // Checked before every request, including the first, so an already expired token
                // never reaches the server.
                if (isTokenExp(operationID)) {
                    MellaZoLog.w("TokenExp, close heartbeat channel, call OnUserTokenExpired ,set logout ${cmdCh}", operationID)
                    listener.onUserTokenExpired()
                    msgSync.ws.loginState = 201
                    msgSync.ws.wsConn.closeWebSocket()
                    cancel() // this statement将退出当前协程，类似于golang中的 runtime.Goexit()
                    return@launch
                }

                var req = GetMaxAndMinSeqReq.newBuilder()
                req.userID = msgSync.loginUserID

                var resp: GeneralWsResp?
                try {
                    resp = msgSync.ws.sendReqWaitResp(req.build(), 1001, timeout, 0, msgSync.loginUserID, operationID)
                } catch (e: Exception) {
                    MellaZoLog.e("SendReqWaitResp failed ${e.message} 1001, ${timeout}, ${msgSync.loginUserID}")
                    // These two messages only retry; any other error closes the websocket before
                    // the next round, which still waits because i is no longer zero.
                    if (e.message == wsRecvConnSame || e.message == wsRecvConnDiff) {
                        continue
                    } else {
                        // other err,  close conn
                        MellaZoLog.e("other err,  close conn: ${e.message}")
                        msgSync.ws.wsConn.closeWebSocket()
                        continue
                    }
                }

                if (resp == null) {
                    MellaZoLog.e("resp == null")
                    continue
                }

                var v: GetMaxAndMinSeqResp
                try {
                    // The reply payload is base64 text, decoded into protobuf bytes before
                    // parsing.
                    v = GetMaxAndMinSeqResp.parseFrom(base64ToProtobufByteString(resp.data))
                } catch (e: Exception) {
                    MellaZoLog.e("decode resp failed")
                    msgSync.ws.wsConn.closeWebSocket()
                    continue
                }

                MellaZoLog.d("recv heartbeat resp, max seq on svr: ${v.maxSeq} ${v.groupMaxAndMinSeqMap}")

                // Keeps only each group's max seq, keyed by group ID; min seqs are dropped.
                val tempGroupIdUserNums: MutableMap<String, Int> = mutableMapOf()
                for ((key, value) in v.groupMaxAndMinSeqMap) {
                    tempGroupIdUserNums[key] = value.maxSeq
                }
                // Retries with no delay until the hand-off succeeds, so the loop does not start
                // the next wait before the max seq is delivered.
                while (true) {
                    try {
                        triggerCmdMaxSeq(
                            CmdMaxSeqToMsgSync(
                                v.maxSeq,
                                operationID,
                                0,
                                tempGroupIdUserNums
                            ),
                            msgSync.pushMsgAndMaxSeqCh
                        )
                        break
                    } catch (e: Exception) {
                        MellaZoLog.e("TriggerMaxSeq failed ${e.message}, MaxSeq: ${v.maxSeq}", operationID)
                    }
                }
            }
        }
    }
}
