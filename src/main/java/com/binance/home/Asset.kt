/*
 * Serializable asset record with free and locked amounts held as strings.
 */
package com.binance.home

import java.io.Serializable

class Asset(var asset: String, var free: String, var locked: String) : Serializable {

    companion object {
        const val serialVersionUID: Long = -28
    }
}
