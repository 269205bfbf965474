/*
 * An asset's free and locked amounts, stored as strings, with a fixed serial version.
 */
package com.binance.home.entity

import java.io.Serializable

class Asset(var asset: String, var free: String, var locked: String) : Serializable {
    companion object {
        const val serialVersionUID = -28L
    }
}
