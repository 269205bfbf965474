/*
 * Gson model for a domain entry. Every property has an empty-string default, so Kotlin provides a
 * no-arg constructor and any missing JSON field stays empty.
 */
package com.cloud.lib.http.ssl

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DomainInfo(
    @SerializedName("domain")
    @Expose
    var domain: String = "",
    @SerializedName("key")
    @Expose
    var key: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("webviewUrl")
    @Expose
    var webviewUrl: String = "",
    @SerializedName("wssUrl")
    @Expose
    var wssUrl: String = ""
)
