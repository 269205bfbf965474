/*
 * Holds one symbol's market quote as display strings; isEffective is true exactly when marketPrice
 * is non-empty.
 */
package com.cloud.trade.api.model.data


class MarketData {

    var isFromApi = false
    var symbol = ""
    var marketPrice = ""
    var marketFiatPriceDisplay = ""
    var quoteFiatPrice = ""
    var change24h = ""
    var change24hTextColor = TrendConstants.DEFAULT_TEXT_COLOR

    val isEffective: Boolean get() {
        if (marketPrice.isNotEmpty()) return true
        return false
    }

}
