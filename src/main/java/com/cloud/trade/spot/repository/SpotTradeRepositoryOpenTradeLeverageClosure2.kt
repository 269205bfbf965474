/*
 * Gson TypeToken capturing InfoResponse<LeverageStatusDto>, the same type as the leverage-status
 * token but declared public.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.LeverageStatusDto
import com.google.gson.reflect.TypeToken

class SpotTradeRepositoryOpenTradeLeverageClosure2 : TypeToken<InfoResponse<LeverageStatusDto>>()
