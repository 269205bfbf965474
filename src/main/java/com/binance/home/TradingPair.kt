/*
 * Mutable record describing one trading pair, with its assets, filters, permissions and price
 * figures. It implements Serializable so that Java object serialization can write and read it.
 */
package com.binance.home

import java.io.Serializable

class TradingPair(
    var type: Int, var symbol: String, var baseAsset: String,
    var quoteAsset: String, var quotePrecision: Int,
    var spotTradingEnable: Int, var filters: List<Filter>,
    var orderTypes: List<String>, var permissions: List<String>,
    var name: String, var logoUrl: String, var price: String,
    var volume: String, var amount: String, var low: String,
    var high: String, var time: Long
) : Serializable {
    companion object {
        /**
         * This is the serialization version. Changing it makes previously serialized instances
         * fail to deserialize.
         */
        const val serialVersionUID = -29L
    }
}
