package com.calvemex.im.db.model_struct

/**
 * 错误消息实体 (written from its caller, Conversation's msgStructToLocalErrChatLog: a message that
 * came without a clientMsgID, in that call's order)
 */
data class LocalErrChatLog(
    val seq: Int = 0,
    val clientMsgID: String? = null,
    val serverMsgID: String? = null,
    val sendID: String? = null,
    val recvID: String? = null,
    val senderPlatformID: Int = 0,
    val senderNickname: String? = null,
    val senderFaceURL: String? = null,
    val sessionType: Int = 0,
    val msgFrom: Int = 0,
    val contentType: Int = 0,
    val content: String? = null,
    val isRead: Boolean = false,
    val status: Int = 0,
    val sendTime: Long = 0,
    val createTime: Long = 0,
    val attachedInfo: String? = null,
    val ex: String? = null
)
