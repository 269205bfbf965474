/*
 * Builds a MsgSync whose two syncers share ch as their conversation channel. It compares sequences
 * only after both syncers are attached, and only then hands the object to doListener.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value
import com.calvemex.im.core.common.doListener

import kotlinx.coroutines.channels.Channel

fun newMsgSync(
    ws: Ws,
    loginUserID: String,
    ch: Channel<Cmd2Value>,
    pushMsgAndMaxSeqCh: Channel<Cmd2Value>,
    joinedSuperGroupCh: Channel<Cmd2Value>
): MsgSync {
    val m = MsgSync(ws, loginUserID, ch, pushMsgAndMaxSeqCh)
    m.superGroupMsgSync = newSuperGroupMsgSync(ws, loginUserID, ch, joinedSuperGroupCh)
    m.selfMsgSync = newSelfMsgSync(ws, loginUserID, ch)
    m.compareSeq()

    doListener(m)
    return m
}
