/*
 * Gson-mapped entry naming one order whose cancellation failed, with the returned message.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class CancelFailedOrder(
    @SerializedName("orderId")
    var orderId:String,
    @SerializedName("message")
    var message:String,
    )
