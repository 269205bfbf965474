/*
 * Gson TypeToken that keeps InfoResponse<TodayPnlDto> intact at runtime for typed parsing.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.pnl.TodayPnlDto
import com.google.gson.reflect.TypeToken

internal class TodayPnlInfoType : TypeToken<InfoResponse<TodayPnlDto>>()
