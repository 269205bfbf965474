package com.lorvezo.android.push.model

import com.lorvezo.android.core.Janus

/**
 * 绑定设备
 */
data class DeviceInfo(
    var pushToken: String?,
    var registrationId: String?,
    val deviceId: String = Janus.config.deviceId,
    val packageName: String = Janus.config.packageName,
    val platformType: Int = 2,
    var timeZone: String?,
    var lang: String?,
    var pushEnable: Int = 1,
    val appVersion: String = Janus.config.appVersion
)
