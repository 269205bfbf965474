/*
 * Gson TypeToken that keeps InfoResponse<GrayScaleDto> intact at runtime for typed JSON parsing.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.pnl.GrayScaleDto
import com.google.gson.reflect.TypeToken

internal class GrayScaleInfoType: TypeToken<InfoResponse<GrayScaleDto>>()
