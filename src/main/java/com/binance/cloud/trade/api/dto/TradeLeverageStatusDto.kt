/*
 * Carries a single integer status, which Gson reads from the JSON key "status".
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

data class TradeLeverageStatusDto(
    @SerializedName("status")
    var status: Int
)
