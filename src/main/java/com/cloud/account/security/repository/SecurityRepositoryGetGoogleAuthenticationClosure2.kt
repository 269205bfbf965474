/*
 * Captures the same InfoResponse<GoogleAuthResponse> type, so both tokens yield an equal Type.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.GoogleAuthResponse
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetGoogleAuthenticationClosure2   : TypeToken<InfoResponse<GoogleAuthResponse>>()
