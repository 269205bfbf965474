/*
 * Carries a time, quantity, asset pair and price, all held as strings.
 */
package com.binance.home

import java.io.Serializable

class TradPairsInfo(
    var time: String,
    var quitity: String,
        var baseAsset: String,
    var quoteAsset: String,
    var price:String
) : Serializable {
    companion object {
        /**
         * Fixed ID that Java serialization checks when reading stored objects.
         */
        const val serialVersionUID = -2417123L
    }
}
