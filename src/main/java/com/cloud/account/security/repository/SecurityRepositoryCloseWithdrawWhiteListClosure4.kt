/*
 * TypeToken subclass that fixes InfoResponse<Any> as the target type for JSON parsing.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryCloseWithdrawWhiteListClosure4: TypeToken<InfoResponse<Any>>()
