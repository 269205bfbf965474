/*
 * Serializable wrapper around a list of price alert items, with a fixed version id.
 */
package com.binance.home.entity

import java.io.Serializable

data class PriceAlertBean(var list: List<PriceAlertItemBean>) : Serializable{
    companion object {
        private const val serialVersionUID: Long = -90011164
    }
}
