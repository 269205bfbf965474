/*
 * Gson TypeToken capturing InfoResponse<PlaceOCOOrderDto> so the type argument survives erasure
 * during parsing.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.PlaceOCOOrderDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryPlaceOCOOrderClosure2 : TypeToken<InfoResponse<PlaceOCOOrderDto>>()
