/*
 * Holds an app-ID whitelist parsed from JSON; it stays null when the key is absent.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DWalletConfig(
    @Expose
    @SerializedName("appIdWhitelist")
    var appIdWhitelist: List<String>? = null
)
