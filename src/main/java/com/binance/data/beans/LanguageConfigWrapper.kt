/*
 * Holds three string-to-string maps that Gson fills from the JSON keys frontend, backend and
 * zendesk. Each map defaults to empty rather than null.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageConfigWrapper(
        @Expose @SerializedName("frontend")
        var frontend: Map<String, String> = mapOf(),

        @Expose @SerializedName("backend")
        var backend: Map<String, String> = mapOf(),

        @Expose @SerializedName("zendesk")
        var zendesk: Map<String, String> = mapOf()
)
