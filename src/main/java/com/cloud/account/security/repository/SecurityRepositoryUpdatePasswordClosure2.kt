/*
 * TypeToken subclass that keeps InfoResponse<Any> as a runtime Type for Gson.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryUpdatePasswordClosure2 : TypeToken<InfoResponse<Any>>()
