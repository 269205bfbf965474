/*
 * Pairs a language key with a value and turns the key into a java.util.Locale.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class CrowdinLanguageWrapper(
    @Expose @SerializedName("key") var key: String,
    @Expose @SerializedName("value") var value: String
) {

    fun keyToLocale(): Locale {
        // Splits on hyphens: "zh-CN" gives language zh and country CN, "en" gives en with an empty
        // country, and any parts after the second are dropped.
        val countryLanguages = key.split("-")
        var country: String
        var language: String
        when {
            countryLanguages.size > 1 -> {
                language = countryLanguages[0]
                country = countryLanguages[1]
            }
            countryLanguages.size > 0 -> {
                language = countryLanguages[0]
                country = ""
            }
            else -> {
                language = ""
                country = ""
            }
        }
        return Locale(language, country)
    }
}
