package com.calvemex.im.core.model.sdkstruct

/**
 * 消息附加信息 (written from its callers: MsgStruct.attachedInfoElem, stored as JSON in attachedInfo)
 * @param groupHasReadInfo 群组消息已读信息
 * @param notSenderNotificationPush 不给发送者推送
 * @param privateChat 私聊
 */
data class AttachedInfoElem(
    var groupHasReadInfo: GroupHasReadInfo? = null,
    var notSenderNotificationPush: Boolean = false,
    var privateChat: Boolean = false
)
