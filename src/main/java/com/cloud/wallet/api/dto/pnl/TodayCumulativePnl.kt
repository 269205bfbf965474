/*
 * Today's spot PnL amount and rate, parsed by Gson as strings.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

/**
 * dailyPnl is read from the JSON key spotDailyPnl.
 */
data class TodayCumulativePnl(@SerializedName("spotDailyPnl")
                         val dailyPnl: String,
                         @SerializedName("dailyPnlRate")
                         val dailyPnlRate: String)
