/*
 * Gson target type InfoResponse<GoogleAuthResponse>, captured through the type argument of the
 * TypeToken superclass.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.GoogleAuthResponse
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetGoogleAuthResetPreInfoClosure2  : TypeToken<InfoResponse<GoogleAuthResponse>>()
