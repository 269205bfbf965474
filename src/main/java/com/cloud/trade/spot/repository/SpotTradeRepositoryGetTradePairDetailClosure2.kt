/*
 * Gson TypeToken capturing InfoResponse<TradePairDto>, letting Gson deserialize the wrapper with
 * its type argument.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.TradePairDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetTradePairDetailClosure2 : TypeToken<InfoResponse<TradePairDto>>()
