/*
 * Holds host and IP lists plus mutable port, wake and thread settings; only the four constructor
 * values count in equals, hashCode and copy.
 */
package com.binance.hydrogen.push.jpush

/**
 * @description 极光推送服务器地址配置
 *
 **/
data class JPushHostConfig(
    val sisHosts: List<String>?,
    val sisIps: List<String>?,
    val defaultHost: String?,
    val defaultIp: String
) {
    var sisPort = 0
    var defaultPort = 3000
    var reportUrl = ""

    @Deprecated("new version sdk not need this")
    var lbsReportUrl: String? = null
    var canWakedByOtherAPP = true
    var canWakeOtherAPP = false
    var mainProcessThreadNum = 2
    var pushProcessThreadNum = 3
    var fcmInvaild = false
}
