/*
 * Gson TypeToken for InfoResponse<Any>, which leaves the payload type unspecified.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class SpotTradeRepositoryOperateFavoriteClosure2 : TypeToken<InfoResponse<Any>>()
