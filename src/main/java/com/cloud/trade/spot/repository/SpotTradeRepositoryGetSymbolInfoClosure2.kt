/*
 * Gson TypeToken capturing InfoResponse<SymbolInfoListDto> so the wrapped type survives erasure
 * during parsing.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.SymbolInfoListDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetSymbolInfoClosure2 : TypeToken<InfoResponse<SymbolInfoListDto>>()
