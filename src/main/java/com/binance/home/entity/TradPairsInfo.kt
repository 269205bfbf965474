/*
 * Records one trade's time, quitity, asset pair and price, all as non-null strings.
 */
package com.binance.home.entity

import java.io.Serializable

class TradPairsInfo(
    var time: String,
    var quitity: String,
    var baseAsset: String,
    var quoteAsset: String,
    var price: String
) :
    Serializable {
    companion object {
        const val serialVersionUID = -2417123L
    }

}
