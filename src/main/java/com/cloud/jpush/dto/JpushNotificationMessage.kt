package com.cloud.jpush.dto

import android.os.Bundle

/**
 * 极光消息
 */
data class JpushNotificationMessage(
    /**
     * 极光平台的信息ID
     */
    var messageId : String? = "",
    /**
     * 客户端覆盖的极光平台消息ID
     */
    var overrideMessageId : String? = "",
    /**
     * 平台
     */
    var platform : Byte = 0,
    /**
     * 各个平台的信息ID
     */
    var platformMessageId : String? = "",
    /**
     * 通知ID
     */
    var notificationId: Int = 0,
    /**
     * 消息标题
     */
    var title : String? = "",
    /**
     * 消息正文
     */
    var content : String? = "",
    /**
     * 额外参数
     */
    var extras : Bundle? = null,
    /**
     * 客户端uri
     */
    var intentUri : String? = ""
)
