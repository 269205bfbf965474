/*
 * Carries Crowdin translation settings from the server: plain and right-to-left language lists, an
 * on/off flag and two CDN addresses.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrowdinConfigWrapper(
    @Expose @SerializedName("supportedLanguages") var supportedLanguages: List<CrowdinLanguageWrapper>? = listOf(),
    @Expose @SerializedName("rtlSupportedLanguages") var rtlSupportedLanguages: List<CrowdinLanguageWrapper>? = listOf(),
    /**
     * 0-代表服务端控制关闭 ,  1-代表服务端限制开启
     */
    @Expose @SerializedName("enable") var enable: Int? = 0,
    @Expose @SerializedName("commonCDN") var commonCDN: String?,
    @Expose @SerializedName("cnCDN") var cnCDN: String?
) {
    fun getAllSupportLanguages():List<CrowdinLanguageWrapper>{
        // Builds a fresh list with plain languages first, then RTL ones; a null list is skipped
        // and duplicates are kept.
        val supportLanguages = ArrayList<CrowdinLanguageWrapper>()
        supportedLanguages?.let {
            supportLanguages.addAll(it)
        }
        rtlSupportedLanguages?.let {
            supportLanguages.addAll(it)
        }
        return supportLanguages
    }
}
