/*
 * Holds string constants. Most are header names for the token, user id, app mode, time zone, UUID,
 * device info, channel, language, referer, theme and a tag flag. The rest are a REQUEST_SOURCE key
 * and three source values.
 */
package com.binance.hybrid.videochat.network

class HeaderKey {
    companion object {

        const val xToken = "x-token"
        const val xUserId = "x-user-id"
        const val appMode = "BNC-App-Mode"
        const val timezome = "BNC-Time-Zone"
        const val uuid = "BNC-UUID"
        const val deviceInfo = "device-info"
        const val appChannel = "BNC-App-Channel"
        const val language = "lang"
        const val ref = "referer"
        const val appTheme = "BNC-Theme"
        const val xFlag = "mclient-x-tag"

        const val REQUEST_SOURCE = "REQUEST_SOURCE"
        const val REQUEST_SOURCE_NEZHA = "nezha"
        const val REQUEST_SOURCE_WEBVIEW = "webView"
        const val REQUEST_SOURCE_NATIVE = "native"
    }
}
