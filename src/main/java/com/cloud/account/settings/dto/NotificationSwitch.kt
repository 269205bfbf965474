package com.cloud.account.settings.dto

import com.google.gson.annotations.SerializedName

/**
 * One push-notification switch; abbr holds a switch type code such as SWITCH_TYPE_ALL, SOTN or
 * APA.
 */
data class NotificationSwitch(
    @SerializedName("abbr") val abbr: String,// 类型: ALL:全部功能 SOTN:订单完结通知 APA:价格变动提醒
    @SerializedName("status") val status: Boolean,// 消息推送开关状态
)
