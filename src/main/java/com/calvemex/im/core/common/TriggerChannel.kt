/*
 * Sends commands to channels with a 100 ms send timeout, and runs a background loop that passes
 * each received command to a listener. Each trigger function wraps its payload in a Cmd2Value with
 * a fixed command string and goes through sendCmd. unInitAll sends "014", which makes doListener
 * stop looping after it hands that command to work.
 */
package com.calvemex.im.core.common

import com.calvemex.im.core.model.sdkstruct.CmdMaxSeqToMsgSync
import com.calvemex.im.core.model.sdkstruct.CmdNewMsgComeToConversation
import com.calvemex.im.core.model.sdkstruct.CmdPushMsgToMsgSync
import com.calvemex.im.core.util.MellaZoLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Each trigger throws if its channel is null, before anything is sent.
 */
suspend fun triggerCmdLogout(ch: Channel<Cmd2Value>?) {
    if (ch == null) throw Exception("ch == null")
    sendCmd(
        ch, Cmd2Value(
            cmd = "Logout"
        ), 100
    )
}

suspend fun triggerCmdPushMsg(msg: CmdPushMsgToMsgSync, ch: Channel<Cmd2Value>?) {
    if (ch == null) throw Exception("ch == null")
    sendCmd(
        ch, Cmd2Value(
            cmd = "pushMsg",
            value = msg
        ), 100
    )
}

suspend fun triggerCmdNewMsgCome(
    msg: CmdNewMsgComeToConversation,
    conversationCh: Channel<Cmd2Value>?
) {
    if (conversationCh == null) throw Exception("ch == null")

    // An empty message list sends nothing, so the receiver never gets a "005" with no messages.
    if (msg.msgList.isEmpty()) {
        return
    }

    sendCmd(
        conversationCh, Cmd2Value(
            cmd = "005",
            value = msg
        ), 100
    )
}

suspend fun triggerCmdMaxSeq(msg: CmdMaxSeqToMsgSync, ch: Channel<Cmd2Value>?) {
    if (ch == null) throw Exception("ch == null")
    sendCmd(
        ch, Cmd2Value(
            cmd = "maxSeq",
            value = msg
        ), 100
    )
}

suspend fun triggerCmdUpdateConversation(node: UpdateConNode, conversationCh: Channel<Cmd2Value>?) {
    if (conversationCh == null) throw Exception("ch == null")
    sendCmd(
        conversationCh, Cmd2Value(
            cmd = "007",
            value = node
        ), 100
    )
}

suspend fun sendCmd(ch: Channel<Cmd2Value>, value: Cmd2Value, timeoutMillis: Long) {
    // The onSend clause wins only if the channel takes the value within timeoutMillis. Otherwise
    // the timeout branch returns false, the value is not delivered, and the caller gets an
    // exception.
    val success = select<Boolean> {
        @Suppress("EXPERIMENTAL_API_USAGE")
        ch.onSend(value) {
            true
        }
        onTimeout(timeoutMillis) {
            false
        }
    }
    if (!success) {
        throw Exception("send cmd timeout")
    }
}

/**
 * This is the stop signal that doListener watches for.
 */
suspend fun unInitAll(conversationCh: Channel<Cmd2Value>) {
    sendCmd(
        conversationCh, Cmd2Value(
            cmd = "014"
        ), 100
    )
}

@OptIn(ObsoleteCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun doListener(listener: Goroutine) {
    // GlobalScope ties the loop to no caller's lifetime, so it runs until "014" arrives.
    GlobalScope.launch(Dispatchers.IO) {
        MellaZoLog.i("doListener start: ${listener.ch}", "internal")
        do {
            // With a single clause, the select just waits for the next command. Its result decides
            // whether the loop ends.
            val needStop = select<Boolean> {
                listener.ch.onReceive {
                    var flag = false
                    // "014" shuts the listener down; the command is still passed on to work()
                    if (it.cmd == "014") {
                        MellaZoLog.w("close doListener channel: ${listener.ch}", "internal")
                        flag = true
                        cancel()
                    }
                    listener.work(it)
                    flag
                }
            }
        } while (needStop.not())
    }
}
