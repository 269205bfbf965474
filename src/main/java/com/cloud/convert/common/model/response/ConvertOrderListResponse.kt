/*
 * Gson target for an order-history list, which may arrive as null.
 */
package com.cloud.convert.common.model.response

import com.google.gson.annotations.SerializedName

data class ConvertOrderListResponse(
    @SerializedName("historyList")
    var historyList: List<ConvertOrder>? = arrayListOf()
)
