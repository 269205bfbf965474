/*
 * Gson TypeToken keeping InfoResponse<SpotAccountDto> available at runtime for typed parsing.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.SpotAccountDto
import com.google.gson.reflect.TypeToken

internal class SpotAccountInfoType: TypeToken<InfoResponse<SpotAccountDto>>()
