/*
 * Holds the stack-trace and frame-metric sampling settings that Gson maps from JSON keys named by
 * @SerializedName. It only carries values and runs no logic of its own.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson can build
 * through it, which keeps these defaults for any keys missing from the JSON.
 */
data class StackTraceConfig(
    @Expose
    @SerializedName("enable") var enable: Boolean = true,
    @Expose
    @SerializedName(value = "sampleFrameStackTimeThreshold") var sampleFrameStackTimeThreshold: Long = 700,
    @Expose
    @SerializedName(value = "sampleIntervalTime") var sampleIntervalTime: Long = 100,
    @Expose
    @SerializedName("stackTraceLevel") var stackTraceLevel: Int = 6,
    @Expose
    @SerializedName("sampleFrameMetricTimeThreshold") var sampleFrameMetricTimeThreshold: Long = 720,
    @Expose
    @SerializedName("enableFrameMetric") var enableFrameMetric: Boolean = true,
    @Expose
    @SerializedName("includePages") var includePages: List<String> = ArrayList(),
    @Expose
    @SerializedName("excludePages") var excludePages: List<String> = ArrayList()
)
