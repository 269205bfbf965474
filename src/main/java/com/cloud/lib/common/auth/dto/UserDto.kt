/*
 * Holds a user's profile as parsed from JSON by Gson, and lets callers switch the SMS, Google and
 * WhatsApp verification flags in place. Each flag is an Int: the toggles write 1 for on and 0 for
 * off, and the matching check treats only 1 as on. The JSON key nick fills nickname.
 * passwordStatus and specificAssetPay have no annotation, so Gson matches them by their own names.
 */
package com.cloud.lib.common.auth.dto

import com.google.gson.annotations.SerializedName

data class UserDto(

        @SerializedName("uid")
        var uid: String,
        @SerializedName("status")
        var status: Int,  //用户状态
        @SerializedName("nick")
        var nickname: String,
        @SerializedName("areaCode")
        var areaCode: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("email")
        var email: String,
        @SerializedName("kycType")
        val kycType: Int,  //kyc类型
        @SerializedName("kycLevel")
        val kycLevel: Int,
        @SerializedName("emailVerifyStatus")
        val emailVerifyStatus: Int,  //邮箱认证状态
        @SerializedName("smsAuth")
        var smsAuth: Int,
        @SerializedName("googleAuth")
        var googleAuth: Int,
        @SerializedName("token")
        var token: String = "",
        var passwordStatus: Int,
        @SerializedName("passwordUpdateStatus")
        var passwordUpdateStatus: Int = 0,
        @SerializedName("passwordUpdateTime")
        var passwordUpdateTime: String = "",
        var specificAssetPay: Int = 0,
        @SerializedName("whatsappAuth")
        var whatsappAuth: Int = 0,
        @SerializedName("showWhatsapp")
        var showWhatsapp: Boolean = false,
) {
    fun disableWhatsapp() {
        whatsappAuth = 0
    }

    fun enableWhatsapp() {
        whatsappAuth = 1
    }


    fun disableGoogleAuth() {
        googleAuth = 0
    }

    fun enableGoogleAuth() {
        googleAuth = 1
    }

    /**
     * Any value other than 1, including one the server sends, reads as disabled.
     */
    fun isGoogleAuthEnabled(): Boolean {
        return googleAuth == 1
    }

    fun disableSMSAuth() {
        smsAuth = 0
    }

    fun enableSMSAuth() {
        smsAuth = 1
    }

    fun isSMSAuthEnabled(): Boolean {
        return smsAuth == 1
    }

    /**
     * Reads the showWhatsapp field, which the WhatsApp toggles never change.
     */
    fun isShowWhatsapp(): Boolean {
        return showWhatsapp
    }

    fun isWhatsappEnabled(): Boolean {
        return whatsappAuth == 1
    }
}
