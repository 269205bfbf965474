/*
 * TypeToken subclass whose captured type argument is InfoResponse<Any> for Gson parsing.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryRemoveFromWithdrawWhiteListClosure2   : TypeToken<InfoResponse<Any>>()
