/*
 * Holds one set of domain, web, WebSocket and CDN addresses plus tip texts as a mutable bean that
 * Gson fills from JSON. Each property reads and writes the JSON key named in its SerializedName,
 * and every property carries Expose.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys absent from
 * the JSON keep empty strings, and only the five String? fields accept null in Kotlin.
 */
data class DomainInfo(
    @Expose
    @SerializedName("domain")
    var domain: String = "",
    @Expose
    @SerializedName("key")
    var key: String = "",
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("webviewUrl")
    var webviewUrl: String = "",
    @Expose
    @SerializedName("webUrl")
    var webUrl: String? = "",
    @Expose
    @SerializedName("wssUrl")
    var wssUrl: String = "",
    @Expose
    @SerializedName("cdnUrl")
    var cdnUrl: String = "",
    @Expose
    @SerializedName("cdnUrlPub")
    var cdnUrlPub: String = "",
    @Expose
    @SerializedName("cnTipUrl")
    var cnTipUrl: String? = "",
    @Expose
    @SerializedName("otherTipUrl")
    var otherTipUrl: String? = "",
    @Expose
    @SerializedName("refreshTipForC2CChinese")
    var refreshTipForC2CChinese: String? = "",
    @Expose
    @SerializedName("refreshTipForC2CGeneral")
    var refreshTipForC2CGeneral: String? = "",
)
