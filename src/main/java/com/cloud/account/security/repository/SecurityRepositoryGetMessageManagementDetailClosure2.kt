/*
 * Type token so that Gson deserializes the InfoResponse payload into MsgManagementDto objects.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.MsgManagementDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetMessageManagementDetailClosure2 : TypeToken<InfoResponse<MsgManagementDto>>()
