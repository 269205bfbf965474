/*
 * Holds compliance settings parsed by Gson; requestInterval arrives as a string, not a number.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComplianceConfig(
    @Expose @SerializedName("requestInterval") var requestInterval: String? = null,
    // 不走风控流程的场景
    @Expose @SerializedName("loginSceneIgnoreKey") var loginSceneIgnoreKey: List<String>? = null
)
