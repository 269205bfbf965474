package com.calvemex.im.db.model_struct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 聊天会话实体
 */
class LocalConversation(
    @Expose
    @SerializedName("conversationID")
    var conversationID: String? = null,

    @Expose
    @SerializedName("conversationType")
    var conversationType: Int = 0,

    @Expose
    @SerializedName("userID")
    var userID: String? = null,

    @Expose
    @SerializedName("groupID")
    var groupID: String? = null,

    @Expose
    @SerializedName("showName")
    var showName: String? = null,

    @Expose
    @SerializedName("faceURL")
    var faceURL: String? = null,

    @Expose
    @SerializedName("recvMsgOpt")
    var recvMsgOpt: Int = 0,

    @Expose
    @SerializedName("unreadCount")
    var unreadCount: Int = 0,

    @Expose
    @SerializedName("groupAtType")
    var groupAtType: Int = 0,

    @Expose
    @SerializedName("latestMsg")
    var latestMsg: String? = null,

    @Expose
    @SerializedName("latestMsgSendTime")
    var latestMsgSendTime: Long = 0,

    @Expose
    @SerializedName("draftText")
    var draftText: String? = null,

    @Expose
    @SerializedName("draftTextTime")
    var draftTextTime: Long = 0,

    @Expose
    @SerializedName("isPinned")
    var isPinned: Boolean = false,

    @Expose
    @SerializedName("isPrivateChat")
    var isPrivateChat: Boolean = false,

    @Expose
    @SerializedName("isNotInGroup")
    var isNotInGroup: Boolean = false,

    @Expose
    @SerializedName("attachedInfo")
    var attachedInfo: String? = null,

    @Expose
    @SerializedName("ex")
    var ex: String? = null,

    @Expose
    @SerializedName("ownerUserID")
    var ownerUserID: String? = null,

    @Expose
    @SerializedName("createTime")
    var createTime: Long = 0
)
