/*
 * Holds one trading pair's exchange definition together with values shown in the interface, such
 * as price, volume, low and high. It is Serializable, and its single constructor sets every field.
 */
package com.binance.home.entity

import java.io.Serializable

class TradingPair : Serializable {
    var type: Int
    var symbol: String
    var baseAsset: String
    var quoteAsset: String
    var quotePrecision: Int
    var spotTradingEnable: Int
    /**
     * Serializing this object also serializes the elements of this list and the two string lists,
     * so every element must be serializable too.
     */
    var filters: MutableList<Filter>
    var orderTypes: MutableList<String>
    var permissions: MutableList<String>

    //UI
    var name: String
    var logoUrl: String
    var price: String
    var volume: String
    var amount: String
    var low: String
    var high: String
    var time:Long

    companion object {
        /**
         * Serialization version ID; changing it stops previously serialized instances from being
         * read back.
         */
        const val serialVersionUID: Long = -29L
    }

    /**
     * Takes every field explicitly, with no default values and no other constructor.
     */
    constructor(type: Int, symbol: String, baseAsset: String, quoteAsset: String, quotePrecision: Int, spotTradingEnable: Int, filters: MutableList<Filter>, orderTypes: MutableList<String>, permissions: MutableList<String>, name: String, logoUrl: String, price: String, volume: String, amount: String, low: String, high: String, time: Long) {
        this.type = type
        this.symbol = symbol
        this.baseAsset = baseAsset
        this.quoteAsset = quoteAsset
        this.quotePrecision = quotePrecision
        this.spotTradingEnable = spotTradingEnable
        this.filters = filters
        this.orderTypes = orderTypes
        this.permissions = permissions
        this.name = name
        this.logoUrl = logoUrl
        this.price = price
        this.volume = volume
        this.amount = amount
        this.low = low
        this.high = high
        this.time = time
    }

}
