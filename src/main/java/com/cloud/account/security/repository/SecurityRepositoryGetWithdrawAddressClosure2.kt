/*
 * Preserves InfoResponse<WithdrawAddressResponse> past erasure so that Gson parses the payload
 * into WithdrawAddressResponse.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.WithdrawAddressResponse
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetWithdrawAddressClosure2   : TypeToken<InfoResponse<WithdrawAddressResponse>>()
