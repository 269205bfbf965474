package com.lorvezo.android.push.model

import com.lorvezo.android.core.Janus

/**
 * 属性变更
 */
data class DeviceRelate(
    val deviceId: String = Janus.getConfig().getDeviceId(),
    var timeZone: String?,
    var lang: String?,
    var pushEnable: Int = 1,
    var appVersion: String = Janus.getConfig().getAppVersion(),
    val packageName: String = Janus.getConfig().getPackageName(),
    val platformType: Int = 2
)
