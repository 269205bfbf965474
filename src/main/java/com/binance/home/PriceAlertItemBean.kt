/*
 * Holds one price alert's trading symbol as a Java-serializable data class.
 */
package com.binance.home

import java.io.Serializable

data class PriceAlertItemBean(
    var symbol: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -90000081L
    }
}
