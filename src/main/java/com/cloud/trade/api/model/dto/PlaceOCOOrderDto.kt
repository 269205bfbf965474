/*
 * Gson-mapped placement reply holding a list of PlaceOrderDto, each with one orderId.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class PlaceOCOOrderDto(
    @SerializedName("orders")
    val orders: List<PlaceOrderDto>,
)
