/*
 * Models an order book snapshot: asks sort lowest numeric price first, bids highest first, keyed
 * by price.
 */
package com.cloud.trade.api.orderbook.model.dto

import com.google.gson.annotations.SerializedName

data class DepthDto(
    @SerializedName("lastUpdateId")
    var lastUpdateId: Long,
    @SerializedName("asks")
    var asks: DepthAscendingMap = DepthAscendingMap(),
    @SerializedName("bids")
    var bids: DepthDescendingMap = DepthDescendingMap(),
)
