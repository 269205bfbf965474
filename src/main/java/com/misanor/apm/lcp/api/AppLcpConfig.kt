/*
 * Holds the app-wide LCP switch and the per-page configs parsed from JSON by Gson; fromJson prints
 * any parsing exception and returns null instead of throwing.
 */
package com.misanor.apm.lcp.api

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppLcpConfig(

    @SerializedName("enable")
    val globalEnable: Boolean,

    @SerializedName("p")
    val pageLcpList: List<PageLcpConfig> = ArrayList()
) {
    companion object {
        fun fromJson(json: String): AppLcpConfig? {
            try {
                return Gson().fromJson(json, AppLcpConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
