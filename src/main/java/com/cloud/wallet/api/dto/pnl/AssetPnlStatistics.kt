/*
 * Gson model for one timestamped snapshot of portfolio statistics; the timestamp is a Long, while
 * every money figure and rate stays a string.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class AssetPnlStatistics(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("assetNetWorth") val assetNetWorth: String,
    @SerializedName("dailyPnl") val dailyPnl: String,
    @SerializedName("profits") val profits: String,
    @SerializedName("btcPnl") val btcPnl: String,
    @SerializedName("inflow") val inflow: String,
    @SerializedName("outflow") val outflow: String,
    @SerializedName("cumulativePnlRate") val cumulativePnlRate: String
)
