/*
 * Current week's spot PnL rate and amount, which Gson reads from spot-prefixed keys.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class WeekCumulativePnl(@SerializedName("spotPnlRate")
                        val pnlRate: String,
                        @SerializedName("spotPnlAmount")
                        val pnlAmount: String)
