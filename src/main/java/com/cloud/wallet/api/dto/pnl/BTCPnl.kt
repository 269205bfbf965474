/*
 * Pairs a date with a BTC PnL string that may be null.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

data class BTCPnl(
    @SerializedName("date") val date: Long,
    @SerializedName("btcPnl") val btcPnl: String?
)
