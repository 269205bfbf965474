/*
 * Gson TypeToken capturing InfoResponse<PreListedInfoDto>, keeping the type argument visible to
 * Gson at runtime.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.PreListedInfoDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetPreTradePairClosure2 : TypeToken<InfoResponse<PreListedInfoDto>>()
