/*
 * Holds one hot-list coin entry as mutable strings and converts it into a TradePair, taking the
 * quote asset from the symbol.
 */
package com.binance.home.entity

import com.cloud.lib.datacenter.market.dto.TradePair

data class HotInfo(var assetCode: String,
                   var assetName: String,
                   var strongRecommendCoin: Boolean,
                   var logoUrl: String,
                   var price: String,
                   var volume: String,
                   var amount: String,
                   var symbol: String?, //BTC_USD
                   var change24: String) {

    /**
     * Splits the symbol on underscore and uses the part after it only when there are exactly two
     * parts: "BTC_USD" gives "USD", while a null symbol or "A_B_C" falls back to "TRY".
     */
    private fun getQuoteAsset(): String {
        val split = symbol?.split("_")
                ?: arrayListOf()
        return if (split.size == 2) split[1] else "TRY"
    }

    /**
     * A null symbol is passed as an empty string, and arguments not held here are passed as fixed
     * 0, 1 or "0".
     */
    fun convertToPair(): TradePair {
        val tradePair = TradePair(logoUrl, 1, symbol ?: "", assetCode, 0, getQuoteAsset(), 0,
                price, change24, "0", "0", volume, amount, "0")
        return tradePair
    }


}
