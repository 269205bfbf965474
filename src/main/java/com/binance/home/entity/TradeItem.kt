/*
 * Wraps a mutable ArrayList of strings so it can be Java-serialized.
 */
package com.binance.home.entity

import java.io.Serializable
import java.util.ArrayList

class TradeItem(var list: ArrayList<String>) : Serializable {
    companion object {
        const val serialVersionUID: Long = -15812L
    }
}
