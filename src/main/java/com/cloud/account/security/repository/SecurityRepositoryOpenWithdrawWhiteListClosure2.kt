/*
 * Anonymous-style TypeToken subclass that preserves the InfoResponse<Any> type for Gson
 * deserialization.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryOpenWithdrawWhiteListClosure2: TypeToken<InfoResponse<Any>>()
