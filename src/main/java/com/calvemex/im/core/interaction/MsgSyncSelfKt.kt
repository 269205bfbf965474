/*
 * Builds a SelfMsgSync from the connection, user ID and conversation channel as given.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.common.Cmd2Value

import kotlinx.coroutines.channels.Channel

fun newSelfMsgSync(ws: Ws, loginUserID: String, conversationCh: Channel<Cmd2Value>): SelfMsgSync {
    return SelfMsgSync(ws, loginUserID, conversationCh)
}
