/*
 * Gson model: the master switch from JSON key notiSwitch, plus an optional per-type switch list.
 */
package com.cloud.account.settings.dto

import com.google.gson.annotations.SerializedName

data class NotificationSwitchStatusDto(
    @SerializedName("notiSwitch") val switchStatus: Boolean,// 开启消息总开关状态
    @SerializedName("switchList") val switchList: List<NotificationSwitch>?
)
