/*
 * Carries read-only feature switches and live-related settings that Gson maps from JSON through
 * each property's SerializedName key, with Expose on every property.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Missing boolean keys default to false, and liveKey and liveMsgLimit default to null.
 * liveMsgLimit is typed as a String, not a number.
 */
data class FlutterPageConfiguration(
    @Expose
    @SerializedName("notificationManageEnable")
    val notificationManageEnable: Boolean = false,
    @Expose
    @SerializedName("feeSettingEnable")
    val feeSettingEnable: Boolean = false,
    @Expose
    @SerializedName("userConfigurationPageEnable")
    val userConfigurationPageEnable: Boolean = false,
    @Expose
    @SerializedName("userConfigurationPageSkipEnable")
    val userConfigurationPageSkipEnable: Boolean = false,
    @Expose
    @SerializedName("ocbsNewOrderHistoryEnable")
    val ocbsNewOrderHistoryEnable: Boolean = false,
    @Expose
    @SerializedName("liveKey")
    val liveKey: String? = null,
    @Expose
    @SerializedName("liveMsgLimit")
    val liveMsgLimit: String? = null,
    @Expose
    @SerializedName("liveUseServerTimeStamp")
    val liveUseServerTimeStamp: Boolean = false,
)
