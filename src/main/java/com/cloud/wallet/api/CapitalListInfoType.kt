/*
 * Gson TypeToken that fixes the generic type InfoResponse<CapitalListDto> for parsing responses.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.CapitalListDto
import com.google.gson.reflect.TypeToken

internal class CapitalListInfoType: TypeToken<InfoResponse<CapitalListDto>>()
