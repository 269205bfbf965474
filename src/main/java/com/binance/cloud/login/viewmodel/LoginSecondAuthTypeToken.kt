/*
 * Gson type token that captures InfoResponse wrapping LoginSecondAuthDto, keeping the generic
 * argument at runtime.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.auth.dto.LoginSecondAuthDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class LoginSecondAuthTypeToken : TypeToken<InfoResponse<LoginSecondAuthDto>>()
