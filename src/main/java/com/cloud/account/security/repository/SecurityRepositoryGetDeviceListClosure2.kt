/*
 * Type token so that Gson builds InfoResponse with a DeviceResponse payload instead of maps.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.DeviceResponse
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetDeviceListClosure2 :TypeToken<InfoResponse<DeviceResponse>>()
