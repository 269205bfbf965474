/*
 * Holds withdrawal interval settings, one for each account security action, and is parsed from
 * JSON by Gson.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Each value is a String that stays "24" when its key is missing from the JSON.
 */
data class WithdrawIntervalBean(
    @SerializedName("changePassword")
    val changePassword: String? = "24",
    @SerializedName("resetPassword")
    val resetPassword: String? = "24",
    @SerializedName("resetSms2fa")
    val resetSms2fa: String? = "24",
    @SerializedName("resetGoogle2fa")
    val resetGoogle2fa: String? = "24",
    @SerializedName("resetPasskey")
    val resetPasskey: String? = "24"
)
