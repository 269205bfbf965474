/*
 * Gson-mapped placement reply carrying only the order's orderId string.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class PlaceOrderDto(
    @SerializedName("orderId")
    val orderId: String,
)
