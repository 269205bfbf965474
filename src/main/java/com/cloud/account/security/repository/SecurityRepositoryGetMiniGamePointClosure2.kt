/*
 * Captures InfoResponse<String>; Gson reads the payload with its String adapter.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetMiniGamePointClosure2: TypeToken<InfoResponse<String>>()
