package com.cloud.account.api.dto

import com.google.gson.annotations.SerializedName

/** One page of the account's devices. */
data class DeviceResponse(
    @SerializedName("list") val list: List<DeviceItem> = emptyList(),
    @SerializedName("total") val total: Int = 0,
)
