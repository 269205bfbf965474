/*
 * Keeps InfoResponse<DeviceLogResponse> at runtime, so Gson fills the payload as DeviceLogResponse
 * objects.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.DeviceLogResponse
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetDeviceLogsClosure2: TypeToken<InfoResponse<DeviceLogResponse>>()
