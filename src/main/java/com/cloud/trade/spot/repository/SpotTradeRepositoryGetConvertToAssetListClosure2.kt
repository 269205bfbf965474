/*
 * Gson TypeToken subclass that keeps the generic type BncResponse<ConvertToAssetListDto> available
 * at runtime for deserialization.
 */
package com.cloud.trade.spot.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.trade.spot.model.dto.ConvertToAssetListDto
import com.google.gson.reflect.TypeToken

internal class SpotTradeRepositoryGetConvertToAssetListClosure2 : TypeToken<BncResponse<ConvertToAssetListDto>>()
