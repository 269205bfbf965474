/*
 * Gson model of one order: symbol, type and side codes, requested and executed price and
 * quantities, and a status code.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Type, side and status are plain integers rather than enums, so unknown codes load without error.
 */
data class OrderDetailDto(
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("side")
    var side: Int,
    @SerializedName("price")
    var price: String,
    @SerializedName("origQty")
    var origQty: String,
    @SerializedName("origQuoteQty")
    var origQuoteQty: String,
    @SerializedName("executedPrice")
    var executedPrice: String,
    @SerializedName("executedQty")
    var executedQty: String,
    @SerializedName("executedQuoteQty")
    var executedQuoteQty: String,
    @SerializedName("status")
    var status: Int
)
