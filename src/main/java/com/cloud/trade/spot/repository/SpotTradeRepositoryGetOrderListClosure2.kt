/*
 * Gson TypeToken holding the full type InfoResponse<SpotOrderListDto> so it can be deserialized.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.SpotOrderListDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetOrderListClosure2 : TypeToken<InfoResponse<SpotOrderListDto>>()
