/*
 * Holds one trading rule as string fields and is Serializable, so instances can go through Java
 * serialization.
 */
package com.binance.home

import java.io.Serializable

class Filter(
        var filterType: String,
        var applyToMarket: Boolean,
        var limit:String,
        var maxNumAlgoOrders:String,
        var maxPrice:String,
        var maxQty: String?,
        var minQty: String?,
        var minNotional: String?,
        var minPrice: String,
        var stepSize: String?,
        var tickSize: String?
) : Serializable{

    companion object {
        /**
         * A fixed id lets serialized Filter data still be read after the class changes, as long as
         * this value stays the same.
         */
        const val serialVersionUID = -219L
    }
}
