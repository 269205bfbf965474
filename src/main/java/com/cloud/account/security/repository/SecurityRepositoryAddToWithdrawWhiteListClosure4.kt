/*
 * Subclassing TypeToken keeps InfoResponse<Any> visible at runtime despite generic erasure.
 */
package com.cloud.account.security.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryAddToWithdrawWhiteListClosure4 :TypeToken<InfoResponse<Any>>()
