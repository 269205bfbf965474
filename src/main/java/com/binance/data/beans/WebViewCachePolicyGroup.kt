/*
 * Holds one group of domains and paths tagged with a type, which Gson maps from JSON.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With the generated no-arg constructor, the lists stay empty rather than null when their keys are
 * absent.
 */
data class WebViewCachePolicyGroup(
    @Expose
    @SerializedName("domains") var domains: List<String> = emptyList(),
    @Expose
    @SerializedName("paths") var paths: List<String> = emptyList(),
    @Expose
    @SerializedName("type") var type: String = "",
)
