/*
 * Gson model holding a single orderId string read from JSON.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

data class PlaceOrderDto(
    @SerializedName("orderId")
    val orderId: String
)
