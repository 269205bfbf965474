/*
 * Pairs a bid group with an ask group; id defaults to -1 when omitted.
 */
package com.binance.home.entity

import java.io.Serializable

data class TradeEmptyItem(var bid: TradeEmptyItemGroup, var ask: TradeEmptyItemGroup, var id: Long = -1)  : Serializable {
    companion object {
        const val serialVersionUID: Long = -15L
    }
}
