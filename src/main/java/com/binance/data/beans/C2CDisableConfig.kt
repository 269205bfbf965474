/*
 * Gson model for the disableC2CCurrencyList key; stays null when the JSON omits it.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class C2CDisableConfig(
    @Expose
    @SerializedName("disableC2CCurrencyList")
    var disableC2CCurrencyList: List<String>? = null
)
