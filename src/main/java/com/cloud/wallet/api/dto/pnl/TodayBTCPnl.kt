/*
 * BTC PnL and BTC rate for one date, with both amounts kept as strings.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class TodayBTCPnl(@SerializedName("date")
                  val date: Long,
                  @SerializedName("btcPnl")
                  val btcPnl: String,
                  @SerializedName("btcRate")
                  val btcRate:String)
