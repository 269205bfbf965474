/*
 * Converts SDK messages into stored chat-log rows and serves the cached conversation list to
 * callbacks. Both list functions run in GlobalScope on the IO dispatcher. They sync
 * cacheConversationList when it is empty, then report it as JSON through onSuccess. The split
 * variant limits the requested window to the list size.
 */
package com.calvemex.im.core.conversation_msg

import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.model.sdkstruct.MsgStruct
import com.calvemex.im.core.util.JsonUtil
import com.calvemex.im.core.util.Utils
import com.calvemex.im.db.model_struct.LocalChatLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun msgStructToLocalChatLog(src: MsgStruct): LocalChatLog {
    val chatLog = LocalChatLog(
        src.clientMsgID, src.serverMsgID, src.sendID, src.recvID,
        src.platformID, src.senderNickname, src.senderFaceUrl,
        src.sessionType, src.msgFrom, src.contentType, src.content,
        src.isRead, src.status, src.seq, src.sendTime, src.createTime,
        src.attachedInfo, src.ex
    )
    // group and super group messages are stored under the group ID
    if (src.sessionType == 2 || src.sessionType == 3) {
        chatLog.recvID = src.groupID
    }
    return chatLog
}

fun Conversation.getAllConversationList(callback: Base?, operationID: String?) {
    GlobalScope.launch(Dispatchers.IO) {
        // A cache that already has entries is returned without syncing, while an empty cache
        // triggers a sync on every call.
        if (cacheConversationList.isEmpty()) {
            // An operation ID is generated when the caller supplies none.
            syncConversations(operationID ?: Utils.operationIDGenerator())
        }
        callback?.onSuccess(JsonUtil.toString(cacheConversationList))
    }
}

fun Conversation.getConversationListSplit(
    callback: Base?,
    operationID: String?,
    offset: Long,
    count: Long,
) {
    GlobalScope.launch(Dispatchers.IO) {
        if (cacheConversationList.isEmpty()) {
            syncConversations(operationID ?: Utils.operationIDGenerator())
        }
        // 越界保护
        val beginIndex = if (offset > cacheConversationList.size) cacheConversationList.size
        else offset
        val endIndex = if (offset + count > cacheConversationList.size) cacheConversationList.size
        else offset + count
        callback?.onSuccess(
            JsonUtil.toString(
                cacheConversationList.subList(
                    beginIndex.toInt(), endIndex.toInt()
                )
            )
        )
    }
}
