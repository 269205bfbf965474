/*
 * A suspend closure that sends one group message to the quit or enter handler on Group, chosen by
 * the message's content type. Any other type only logs a warning.
 */
package com.calvemex.im.core.group

import com.calvemex.im.core.model.proto.server_api_params.Ws
import com.calvemex.im.core.util.MellaZoLog
import kotlinx.coroutines.CoroutineScope

internal class GroupDoNotificationClosure(
    private val msg: Ws.MsgData,
    private val group: Group,
    private val operationID: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the handlers run in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 1504: member quit, 1510: member enter
        when (msg.contentType) {
            1504 -> {
                group.memberQuitNotification(msg, operationID)
            }
            1510 -> {
                group.memberEnterNotification(msg, operationID)
            }
            else -> {
                MellaZoLog.w("content type failed")
            }
        }
    }
}
