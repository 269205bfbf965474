/*
 * One price alert entry, identified only by its symbol string; serializable.
 */
package com.binance.home.entity

import java.io.Serializable

data class PriceAlertItemBean(var symbol: String) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -90000081
    }
}
