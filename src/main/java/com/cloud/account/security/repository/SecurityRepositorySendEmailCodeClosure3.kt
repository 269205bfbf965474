/*
 * Captures the InfoResponse<Any> generic type, which erasure would otherwise drop, for Gson.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositorySendEmailCodeClosure3: TypeToken<InfoResponse<Any>>()
