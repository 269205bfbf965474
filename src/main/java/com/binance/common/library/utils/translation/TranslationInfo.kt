/*
 * Gson model of translated strings. The three daily mission fields read dotted JSON keys, while
 * login_email uses its own name.
 */
package com.binance.common.library.utils.translation

import com.google.gson.annotations.SerializedName

data class TranslationInfo(
        var login_email: String?,
        @SerializedName(value = "Daily.Mission.tip1")
        var daily_mission_tip1: String?,
        @SerializedName(value = "Daily.Mission.tip2")
        var daily_mission_tip2: String?,
        @SerializedName(value = "Daily.Mission.tip3")
        var daily_mission_tip3: String?,
        )
