package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * AppStartupConfig
 */
data class StartupConfig(
    @Expose
    @SerializedName(value = "preloadView") var preloadView: PreloadView? = null,
    @Expose
    @SerializedName(value = "enableNezhaAsyncInit") var enableNezhaAsyncInit: Boolean = true,
    @Expose
    @SerializedName(value = "enableCrowdinInit") var enableCrowdinInit: Boolean = false,
    @Expose
    @SerializedName(value = "enableThreadPoolUnify") var enableThreadPoolUnify: Boolean = false,
)
