/*
 * Builds a SuperGroupMsgSync from the shared connection, user ID and conversation channel, plus
 * the channel for joined super groups, and returns it.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

fun newSuperGroupMsgSync(
    ws: Ws,
    loginUserID: String,
    conversationCh: Channel<Cmd2Value>,
    joinedSuperGroupCh: Channel<Cmd2Value>
): SuperGroupMsgSync {
    val m = SuperGroupMsgSync(ws, loginUserID, conversationCh, joinedSuperGroupCh)
    GlobalScope.launch {
    }
    return m
}
