package com.calvemex.im.db.model_struct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 消息实体
 */
data class LocalChatLog(
    @Expose
    @SerializedName("clientMsgID")
    val clientMsgID: String? = null,

    @Expose
    @SerializedName("serverMsgID")
    val serverMsgID: String? = null,

    @Expose
    @SerializedName("sendID")
    val sendID: String? = null,

    @Expose
    @SerializedName("recvID")
    var recvID: String? = null,

    @Expose
    @SerializedName("senderPlatformID")
    val senderPlatformID: Int = 0,

    @Expose
    @SerializedName("senderNickname")
    val senderNickname: String? = null,

    @Expose
    @SerializedName("senderFaceURL")
    val senderFaceURL: String? = null,

    @Expose
    @SerializedName("sessionType")
    val sessionType: Int = 0,

    @Expose
    @SerializedName("msgFrom")
    val msgFrom: Int = 0,

    @Expose
    @SerializedName("contentType")
    val contentType: Int = 0,

    @Expose
    @SerializedName("content")
    val content: String? = null,

    @Expose
    @SerializedName("isRead")
    val isRead: Boolean = false,

    @Expose
    @SerializedName("status")
    val status: Int = 0,

    @Expose
    @SerializedName("seq")
    val seq: Int = 0,

    @Expose
    @SerializedName("sendTime")
    val sendTime: Long = 0,

    @Expose
    @SerializedName("createTime")
    val createTime: Long = 0,

    @Expose
    @SerializedName("attachedInfo")
    val attachedInfo: String? = null,

    @Expose
    @SerializedName("ex")
    val ex: String? = null
)
