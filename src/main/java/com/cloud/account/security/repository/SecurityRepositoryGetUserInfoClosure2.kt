/*
 * Runtime type InfoResponse<UserDto>, which lets Gson construct a UserDto from the payload.
 */
package com.cloud.account.security.repository

import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetUserInfoClosure2: TypeToken<InfoResponse<UserDto>>()
