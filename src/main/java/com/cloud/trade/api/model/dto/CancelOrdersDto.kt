/*
 * Gson-mapped cancel result; failedOrders stays null when the JSON omits that key.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class CancelOrdersDto(
    @SerializedName("failedOrders")
    var failedOrders: List<CancelFailedOrder>? = null,
)
