/*
 * Gson model for the translation JSON: dotted keys map through SerializedName, while login_email
 * matches its key by field name.
 */
package com.binance.common.library.translation

import com.google.gson.annotations.SerializedName

data class TranslationInfo(
    var login_email: String?,
    @SerializedName("Daily.Mission.tip1")
    var daily_mission_tip1: String?,
    @SerializedName("Daily.Mission.tip2")
    var daily_mission_tip2: String?,
    @SerializedName("Daily.Mission.tip3")
    var daily_mission_tip3: String?
)
