/*
 * Gson model for the historyTabs key; stays null when the JSON omits it.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppFundingConfig(
    // 控制默认tab展示列表
    @Expose
    @SerializedName("historyTabs")
    val historyTabs: List<String>? = null
)
