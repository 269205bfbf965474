/*
 * A Serializable rule record keyed by filterType. The quantity, notional, step and tick values are
 * nullable, while limit, price and algo-order-count fields are declared non-null.
 */
package com.binance.home.entity

import java.io.Serializable

class Filter(
    var filterType: String, var applyToMarket: Boolean, var limit: String, var maxNumAlgoOrders: String,
    var maxPrice: String, var maxQty: String?, var minQty: String?, var minNotional: String?,
    var minPrice: String, var stepSize: String?, var tickSize: String? ) : Serializable {
    companion object {
        const val serialVersionUID = -219L
    }
}
