/*
 * Keeps InfoResponse<Any> available at runtime as a Type for Gson.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryResetGoogleAuthClosure3 : TypeToken<InfoResponse<Any>>()
