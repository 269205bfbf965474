/*
 * Wraps a reassignable list of CountryTelItem entries, all Serializable, as one object.
 */
package com.binance.mine.bean

import java.io.Serializable

data class CountryTelResponse(
    var list: ArrayList<CountryTelItem>
)  : Serializable {
    companion object {
        private const val serialVersionUID = -90000064L
    }
}
