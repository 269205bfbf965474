/*
 * Gives Gson the parameterized InfoResponse<Any> type, with an untyped payload.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryOperateMessagePermissionClosure2 :TypeToken<InfoResponse<Any>>()
