/*
 * Gson-mapped optional list of country code strings. It defaults to null, not to an empty list.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetpasswordConfig(
        @Expose @SerializedName("countryCode")
        val countryCode: List<String>? = null
)
