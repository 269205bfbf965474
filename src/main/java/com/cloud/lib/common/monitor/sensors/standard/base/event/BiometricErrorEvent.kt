/*
 * Error event for the biometric prompt that stores the code, message, uid and sdk version as
 * properties when it is constructed.
 */
package com.cloud.lib.common.monitor.sensors.standard.base.event

/**
 *
 * @param sdkVersion 安卓上这个字段的key是：sdk_version
 */
class BiometricErrorEvent(
    errorCode: Int,
    errorMessage: String,
    uid: String,
    sdkVersion: Int
) : BaseSensorsEvent("app_android_biometricPromptError") {
    /**
     * The properties are filled at construction, so an instance can be tracked right away.
     */
    init {
        add("error_code", errorCode)
        add("error_message", errorMessage)
        add("uid", uid)
        add("sdk_version", sdkVersion)
    }
}
