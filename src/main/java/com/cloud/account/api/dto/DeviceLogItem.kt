package com.cloud.account.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One sign-in of a device: where it came from and when (epoch milliseconds).
 */
data class DeviceLogItem(
    @SerializedName("ip") val ip: String,
    @SerializedName("location") val location: String,
    @SerializedName("responseTime") val responseTime: Long,
)
