/*
 * Serializable holder for one side of a TradeEmptyItem; only progress is numeric, the rest stay
 * Strings.
 */
package com.binance.home.entity

import java.io.Serializable

data class TradeEmptyItemGroup(var price: String, var num: String, var progress: Float, var originPrice: String)  : Serializable {
    companion object {
        const val serialVersionUID: Long = -2088928L
    }
}
