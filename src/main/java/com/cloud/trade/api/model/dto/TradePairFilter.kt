/*
 * One trading rule for a pair, named by filterType, whose limits are each nullable, so a filter
 * may carry only some of them.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

/**
 * The minQty, maxQty and minNotional keys map to minAmount, maxAmount and minTotal.
 */
data class TradePairFilter(
    @SerializedName("filterType") val filterType: String,
    @SerializedName("stepSize") val stepSize: String? = null,
    @SerializedName("tickSize") val tickSize: String? = null,
    @SerializedName("minQty") val minAmount: String? = null,
    @SerializedName("maxQty") val maxAmount: String? = null,
    @SerializedName("minNotional") val minTotal: String? = null,
    @SerializedName("applyToMarket") val applyToMarket: Boolean? = null
)
