package com.lorvezo.android.push.model

import com.lorvezo.android.core.Janus

/**
 * 属性变更
 */
data class DeviceRelate(
    val deviceId: String = Janus.config.deviceId,
    var timeZone: String?,
    var lang: String?,
    var pushEnable: Int = 1,
    var appVersion: String = Janus.config.appVersion,
    val packageName: String = Janus.config.packageName,
    val platformType: Int = 2
)
