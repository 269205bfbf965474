/*
 * Token for InfoResponse<WithdrawWhitelistStatusResponse>; without the subclass, Gson would see
 * only the raw InfoResponse.
 */
package com.cloud.account.security.repository

import com.cloud.account.api.dto.WithdrawWhitelistStatusResponse
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SecurityRepositoryGetWithdrawWhiteListStatusClosure2: TypeToken<InfoResponse<WithdrawWhitelistStatusResponse>>()
