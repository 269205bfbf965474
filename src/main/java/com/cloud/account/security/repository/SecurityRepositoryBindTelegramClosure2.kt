/*
 * Type holder for InfoResponse<Any>; the subclass preserves the type argument for Gson.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryBindTelegramClosure2: TypeToken<InfoResponse<Any>>()
