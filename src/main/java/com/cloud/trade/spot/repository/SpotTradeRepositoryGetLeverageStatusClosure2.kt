/*
 * Gson TypeToken that carries InfoResponse<LeverageStatusDto> as a runtime type for parsing JSON
 * responses.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.LeverageStatusDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetLeverageStatusClosure2 : TypeToken<InfoResponse<LeverageStatusDto>>()
