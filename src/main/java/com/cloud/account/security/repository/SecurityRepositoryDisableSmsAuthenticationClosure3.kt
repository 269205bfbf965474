/*
 * The payload is typed Any, so Gson yields maps, lists or primitives for it.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryDisableSmsAuthenticationClosure3 :TypeToken<InfoResponse<Any>>()
