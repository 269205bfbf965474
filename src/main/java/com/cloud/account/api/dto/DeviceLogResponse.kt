package com.cloud.account.api.dto

import com.google.gson.annotations.SerializedName

/** One page of a device's sign-ins, newest first. */
data class DeviceLogResponse(
    @SerializedName("list") val list: List<DeviceLogItem> = emptyList(),
    @SerializedName("total") val total: Int = 0,
)
