package com.cloud.klineinternal.model

import com.google.gson.annotations.SerializedName

/**
 * A spot pair of the all-products list (InfoRepo.fetchAllSpotProducts): its assets, the market it
 * belongs to and its day's open and close. MarketLiveData fills lastPrice and changePercent.
 */
class MarketPair {
    @SerializedName("symbol")
    var symbol: String = ""

    @SerializedName("baseAsset")
    var baseAsset: String = ""

    @SerializedName("quoteAsset")
    var quoteAsset: String = ""

    @SerializedName("parentMarket")
    var parentMarket: String = ""

    @SerializedName("open")
    var open: String = "0"

    @SerializedName("close")
    var close: String = "0"

    @SerializedName("high")
    var high: String = "0"

    @SerializedName("low")
    var low: String = "0"

    @SerializedName("volume")
    var volume: String = "0"

    var lastPrice: String = ""
    var changePercent: String = ""

    fun copyProperties(other: MarketPair) {
        symbol = other.symbol
        baseAsset = other.baseAsset
        quoteAsset = other.quoteAsset
        parentMarket = other.parentMarket
        open = other.open
        close = other.close
        high = other.high
        low = other.low
        volume = other.volume
        lastPrice = other.lastPrice
        changePercent = other.changePercent
    }
}
