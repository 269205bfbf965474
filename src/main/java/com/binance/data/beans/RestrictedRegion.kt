/*
 * Gson-mapped record of two region code strings, stored under regionCodeBack and regionCodeFront,
 * plus an enable flag. All three are nullable and default to null.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestrictedRegion(
        @Expose @SerializedName("regionCodeBack")
        val regionCodeBack: String? = null,
        @Expose @SerializedName("regionCodeFront")
        val regionCodeFront: String? = null,
        @Expose @SerializedName("enable")
        val enable: Boolean? = null
)
