/*
 * Gson TypeToken that keeps InfoResponse<TradeRuleDto> as a runtime type for deserializing the
 * JSON body.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.TradeRuleDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetTradeRuleClosure2 : TypeToken<InfoResponse<TradeRuleDto>>()
