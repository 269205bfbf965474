/*
 * Gson TypeToken capturing InfoResponse<PnlStatisticsDto> so the payload deserializes into
 * PnlStatisticsDto.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.pnl.PnlStatisticsDto
import com.google.gson.reflect.TypeToken

internal class PnlStatisticsInfoType: TypeToken<InfoResponse<PnlStatisticsDto>>()
