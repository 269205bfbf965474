/*
 * Holds a PnL rate and amount read from the spotPnlRate and spotPnlAmount keys.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class MonthCumulativePnl(
    @SerializedName("spotPnlRate") val pnlRate: String,
    @SerializedName("spotPnlAmount") val pnlAmount: String
)
