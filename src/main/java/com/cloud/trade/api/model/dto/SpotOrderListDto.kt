/*
 * Gson-mapped wrapper of the SpotOrder entries found under the list key.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class SpotOrderListDto(
    @SerializedName("list")
    var list : List<SpotOrder>,
)
