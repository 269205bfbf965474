package com.cloud.account.security.repository

import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.account.api.dto.DeviceLogResponse
import com.cloud.account.api.dto.DeviceResponse
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.ResponseHolder

/**
 * The security centre's requests: the user's 2FA state, the anti-phishing code, and the devices
 * that signed in to the account with their sign-in log.
 */
class SecurityRepository {

    suspend fun getUserInfo(): ResponseHolder<UserDto> =
        CloudHttp.instance.get(URL_USER, type = SecurityRepositoryGetUserInfoClosure2().type)

    suspend fun getAntiPhishingCode(): ResponseHolder<AntiPhishingCodeDto> =
        CloudHttp.instance.get(URL_ANTI_PHISHING_CODE, type = SecurityRepositoryGetAntiPhishingCodeClosure2().type)

    suspend fun getDeviceList(limit: Int, offset: Int): ResponseHolder<DeviceResponse> =
        CloudHttp.instance.get(
            URL_DEVICES,
            params = mapOf("limit" to limit.toString(), "offset" to offset.toString()),
            type = SecurityRepositoryGetDeviceListClosure2().type
        )

    suspend fun deleteDevice(deviceId: Int): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_DEVICE_REMOVE,
            params = mapOf("deviceId" to deviceId),
            type = SecurityRepositoryDeleteDeviceClosure2().type
        )

    suspend fun getDeviceLogs(deviceId: Int, limit: Int, offset: Int): ResponseHolder<DeviceLogResponse> =
        CloudHttp.instance.get(
            URL_DEVICE_LOGS,
            params = mapOf("deviceId" to deviceId.toString(), "limit" to limit.toString(), "offset" to offset.toString()),
            type = SecurityRepositoryGetDeviceLogsClosure2().type
        )

    companion object {
        private const val URL_USER = "v1/user"
        private const val URL_ANTI_PHISHING_CODE = "v1/user/anti-phishing-code"
        private const val URL_DEVICES = "v1/devices"
        private const val URL_DEVICE_REMOVE = "v1/devices/remove"
        private const val URL_DEVICE_LOGS = "v1/devices/logs"
    }
}
