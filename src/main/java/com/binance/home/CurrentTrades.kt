/*
 * ArrayList of trade items; the size override only forwards to ArrayList.
 */
package com.binance.home

import java.util.ArrayList

class CurrentTrades : ArrayList<CurrentTradeItem>(), MutableList<CurrentTradeItem> {

    override val size: Int
        get() = super.size

}
