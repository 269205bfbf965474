/*
 * Gson TypeToken capturing InfoResponse<FavoritePairListDto>, so the parameterized type survives
 * erasure when JSON is parsed.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetFavoriteListClosure2 : TypeToken<InfoResponse<FavoritePairListDto>>()
