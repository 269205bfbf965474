package com.lorvezo.android.push.model

import com.lorvezo.android.core.Janus

/**
 * session创建、关闭、活跃
 */
data class SessionInfo(
    var sessionId: String?,
    val deviceId: String = Janus.config.deviceId,
    val state: Int
)
