/*
 * Holds a list of trade items. Each override only passes the call on to ArrayList, so contains and
 * index lookups match by CurrentTradeItem's equality over all of its fields.
 */
package com.binance.home.entity

import java.util.ArrayList

class CurrentTrades : ArrayList<CurrentTradeItem>() {
    override fun contains(element: CurrentTradeItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CurrentTradeItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CurrentTradeItem): Int {
        return super.lastIndexOf(element)
    }
}
