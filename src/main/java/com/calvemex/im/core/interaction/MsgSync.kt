/*
 * Routes incoming sync commands to two optional message syncers, one for super groups and one for
 * the user's own messages, and skips either when it is null. work dispatches on the command name.
 * Pushes go to one syncer chosen by session type, and max-seq updates go to both. ch exposes
 * pushMsgAndMaxSeqCh as the channel this Goroutine serves.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.Goroutine
import com.calvemex.im.core.model.sdkstruct.CmdPushMsgToMsgSync
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils

import kotlinx.coroutines.channels.Channel

class MsgSync(
    var ws: Ws,
    var loginUserID: String,
    var conversationCh: Channel<Cmd2Value>,
    var pushMsgAndMaxSeqCh: Channel<Cmd2Value>,
    var selfMsgSync: SelfMsgSync? = null,
    var superGroupMsgSync: SuperGroupMsgSync? = null
) : Goroutine {
    fun compareSeq() {
        Utils.operationIDGenerator()
        selfMsgSync?.compareSeq()
        superGroupMsgSync?.compareSeq()
    }

    suspend fun doPushMsg(cmd: Cmd2Value) {
        // The cast throws if a pushMsg command carries any other value type.
        val msg = cmd.value as CmdPushMsgToMsgSync
        // session type 3: super group
        if (msg.msg.sessionType == 3) {
            superGroupMsgSync?.doPushMsg(cmd)
        } else {
            selfMsgSync?.doPushMsg(cmd)
        }
    }

    suspend fun doMaxSeq(cmd: Cmd2Value) {
        // Every maxSeq command reaches both syncers, super group first.
        superGroupMsgSync?.doMaxSeq(cmd)
        selfMsgSync?.doMaxSeq(cmd)
    }

    override suspend fun work(cmd: Cmd2Value) {
        when (cmd.cmd) {
            "pushMsg" -> this.doPushMsg(cmd)
            "maxSeq" -> this.doMaxSeq(cmd)
            else -> {
                MellaZoLog.e("cmd failed ${cmd.cmd}")
            }
        }

    }

    override val ch: Channel<Cmd2Value> get() {
        return this.pushMsgAndMaxSeqCh
    }
}
