/*
 * Gson-mapped list of domain strings together with a type string and a config string. Every field
 * defaults to empty rather than null.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NetworkPolicyGroup(
        @Expose @SerializedName("domains")
        var domains: List<String> = listOf(),

        @Expose @SerializedName("type")
        var type: String = "",

        @Expose @SerializedName("config")
        var config: String = ""
)
