/*
 * Generic type token for InfoResponse<Any>, for use wherever Gson needs a Type.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryEnableGoogleAuthenticationClosure3 :TypeToken<InfoResponse<Any>>()
