/*
 * Carries a single string orderId, which Gson maps from the JSON key of the same name.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

data class TradeResultDto(
    @SerializedName("orderId")
    var orderId: String
)
