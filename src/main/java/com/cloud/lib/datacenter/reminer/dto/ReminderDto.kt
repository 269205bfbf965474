/*
 * Payload inside InfoResponse for the reminder GET, where the JSON key PASSKEY fills passkey.
 */
package com.cloud.lib.datacenter.reminer.dto

import com.google.gson.annotations.SerializedName

data class ReminderDto(
    /**
     * PASSKEY 弹窗内容
     */
    @SerializedName("PASSKEY")
    var passkey: Reminder?
)
