/*
 * Gson model of cumulative PnL for one date, whose spot-prefixed JSON keys map to unprefixed
 * property names such as pnlRate.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class CumulativePnl(
    @SerializedName("pnlDate") val pnlDate: Long,
    @SerializedName("spotPnlRate") val pnlRate: String,
    @SerializedName("spotPnlAmount") val pnlAmount: String,
    @SerializedName("spotAssetAmount") val assetAmount: String,
    @SerializedName("spotDailyPnl") val dailyPnl: String
)
