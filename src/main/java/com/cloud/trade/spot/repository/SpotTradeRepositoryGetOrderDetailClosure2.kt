/*
 * Gson TypeToken capturing InfoResponse<SpotOrder>, letting Gson see the type argument despite
 * erasure.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.trade.api.model.dto.SpotOrder
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetOrderDetailClosure2 : TypeToken<InfoResponse<SpotOrder>>()
