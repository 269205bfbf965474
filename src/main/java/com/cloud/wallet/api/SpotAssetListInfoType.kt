/*
 * Gson TypeToken capturing InfoResponse<SpotAssetListDto> so the payload deserializes as
 * SpotAssetListDto.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.google.gson.reflect.TypeToken

internal class SpotAssetListInfoType: TypeToken<InfoResponse<SpotAssetListDto>>()
