/*
 * Holds one full ticker event decoded by Gson, carrying the compact event's fields plus price
 * difference, difference rate, average price and latest quantity.
 */
package com.cloud.lib.datacenter.stream.dto

import com.google.gson.annotations.SerializedName

/**
 * Keys differ only by case ("p"/"P", "q"/"Q"), so each must match exactly; every field but
 * eventTime keeps the raw string, unparsed.
 */
data class TickerStreamDto(
        @SerializedName("e") var event: String
        , @SerializedName("E") var eventTime: Long
        , @SerializedName("s") var symbol: String
        , @SerializedName("p") var priceDiffIn24h: String
        , @SerializedName("P") var priceDiffRateIn24h: String
        , @SerializedName("w") var averagePrice: String
        , @SerializedName("c") var latestPrice: String
        , @SerializedName("Q") var latestQuantity: String
        , @SerializedName("h") var highestPriceIn24h: String
        , @SerializedName("l") var lowestPriceIn24h: String
        , @SerializedName("v") var volume: String
        , @SerializedName("q") var quantity: String
)
