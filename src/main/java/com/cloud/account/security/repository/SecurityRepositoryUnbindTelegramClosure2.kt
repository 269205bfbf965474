/*
 * Holds the parameterized type InfoResponse<Any> so Gson can rebuild responses.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryUnbindTelegramClosure2: TypeToken<InfoResponse<Any>>()
