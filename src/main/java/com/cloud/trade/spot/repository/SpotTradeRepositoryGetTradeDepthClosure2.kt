/*
 * Gson TypeToken for a bare DepthDto, with no InfoResponse wrapper around it.
 */
package com.cloud.trade.spot.repository

import com.cloud.trade.api.orderbook.model.dto.DepthDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetTradeDepthClosure2 : TypeToken<DepthDto>()
