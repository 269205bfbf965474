/*
 * Carries an asset's profit and loss as Gson-mapped strings, each amount paired with its rate,
 * both overall and over seven and thirty days.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class AssetPnl(
    @SerializedName("pnl") val pnl: String,
    @SerializedName("pnlRate") val pnlRate: String,
    @SerializedName("pnl7D") val pnl7D: String,
    @SerializedName("pnl7DRate") val pnl7DRate: String,
    @SerializedName("pnl30D") val pnl30D: String,
    @SerializedName("pnl30DRate") val pnl30DRate: String
)
