/*
 * Gson-mapped pair of an appId string and an enable flag, both defaulting to null.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginMPSwitch(
        @Expose @SerializedName("appId")
        val appId: String? = null,
        @Expose @SerializedName("enable")
        val enable: Boolean? = null
)
