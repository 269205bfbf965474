/*
 * Captures InfoResponse<List<AssetPnlStatistics>> as a Gson TypeToken, so list elements
 * deserialize as AssetPnlStatistics.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.pnl.AssetPnlStatistics
import com.google.gson.reflect.TypeToken

internal class AssetPnlStatisticsListInfoType : TypeToken<InfoResponse<List<AssetPnlStatistics>>>()
