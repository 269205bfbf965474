/*
 * Captures the generic type InfoResponse<Any> so Gson can deserialize responses into it.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryAddWithdrawAddressClosure5:TypeToken<InfoResponse<Any>>()
