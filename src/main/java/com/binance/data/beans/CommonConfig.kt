/*
 * Holds general app settings that Gson reads from JSON, with Android-specific settings nested
 * under the android key.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonConfig(
    /**
     * 客官服区域
     */
    @Expose @SerializedName("chatLang") val chatArea: String? = "",
    /**
     * 介经人配置
     */
    @Expose @SerializedName("refSwitch") val refSwitch: Boolean = false,
    @Expose @SerializedName("bnbDiscountRate") val bnbDiscountRate: String? = "",
    /**
     * Android特有业务
     */
    @Expose
    @SerializedName("android")
    val businessAndroidConfig: BusinessAndroidConfig?
)
