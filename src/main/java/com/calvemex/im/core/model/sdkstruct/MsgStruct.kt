/*
 * Mutable message record holding IDs, timing, type codes, content, read state and status, plus
 * optional nested elements.
 */
package com.calvemex.im.core.model.sdkstruct

import com.calvemex.im.core.model.proto.server_api_params.Ws

/**
 * Every field has a default, so a no-argument instance can be filled in later; nullable Strings
 * start empty, nested elements start null.
 */
data class MsgStruct(
    var clientMsgID: String? = "",
    var serverMsgID: String? = "",
    var createTime: Long = 0,
    var sendTime: Long = 0,
    var sessionType: Int = 0,
    var sendID: String? = "",
    var recvID: String? = "",
    var msgFrom: Int = 0,
    var contentType: Int = 0,
    var platformID: Int = 0,
    var senderNickname: String? = "",
    var senderFaceUrl: String? = "",
    var groupID: String? = "",
    var content: String? = "",
    var seq: Int = 0,
    var isRead: Boolean = false,
    var status: Int = 0,
    var offlinePush: Ws.OfflinePushInfo? = null,
    var attachedInfo: String? = "",
    var ex: String? = "",
    var messageEntityElem: MessageEntityElem? = null,
    var attachedInfoElem: AttachedInfoElem? = null,
    var notificationElem: NotificationElem? = null,
    var customElem: CustomElem? = null,
)
