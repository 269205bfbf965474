/*
 * Holds one compact ticker event that Gson decodes from a JSON object whose single-letter keys map
 * onto these fields by exact case; prices and volumes stay strings, and only eventTime is numeric.
 */
package com.cloud.lib.datacenter.stream.dto

import com.google.gson.annotations.SerializedName

data class TickerMiniStreamDto(
        @SerializedName("e") var event: String
        , @SerializedName("E") var eventTime: Long
        , @SerializedName("s") var symbol: String
        , @SerializedName("c") var latestPrice: String
        , @SerializedName("o") var firstPrice: String
        , @SerializedName("h") var highestPriceIn24h: String
        , @SerializedName("l") var lowestPriceIn24h: String
        , @SerializedName("v") var volume: String
        , @SerializedName("q") var quantity: String
)
