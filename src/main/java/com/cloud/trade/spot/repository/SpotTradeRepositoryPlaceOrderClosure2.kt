/*
 * Gson TypeToken capturing InfoResponse<PlaceOrderDto>, which keeps the parameterized type visible
 * to Gson at runtime.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.PlaceOrderDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryPlaceOrderClosure2 : TypeToken<InfoResponse<PlaceOrderDto>>()
