/*
 * Gson TypeToken for DepthDto wrapped in InfoResponse, unlike the bare DepthDto token beside it.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.orderbook.model.dto.DepthDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetTradeDepthClosure3 : TypeToken<InfoResponse<DepthDto>>()
