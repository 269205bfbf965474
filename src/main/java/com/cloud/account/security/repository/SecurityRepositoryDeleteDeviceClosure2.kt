/*
 * Supplies Gson with the full InfoResponse<Any> type, which erasure would otherwise lose.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryDeleteDeviceClosure2:TypeToken<InfoResponse<Any>>()
