/*
 * Holds per-method 2FA flags as mutable ints, where 1 means on and any other value reads as off.
 * The query methods read the flags, and the enable and disable methods write 1 or 0 into them in
 * place. The constructor defaults turn passkey support, email verify status and SMS for withdraw
 * on, and the rest off.
 */
package com.cloud.twofa.api.model.verify.response

import com.google.gson.annotations.SerializedName

data class AuthenticatorStatusResponse (
    @SerializedName("passkeyAuth")
    var passkeyAuth: Int = 1,
    @SerializedName("passkeyVerifyStatus")
    var passkeyVerifyStatus: Int = 0,
    @SerializedName("emailVerifyStatus")
    var emailVerifyStatus: Int = 1,
    @SerializedName("googleAuth")
    var googleAuth: Int = 0,
    @SerializedName("smsAuth")
    var smsAuth: Int = 0,
    @SerializedName("smsWithdrawAuth")
    var smsWithdrawAuth: Int = 1
) {
    fun is2FAEnabled() = isGoogleAuthEnabled() || isSMSAuthEnabled()
    fun isSMSAuthEnabled() = smsAuth == 1
    fun isGoogleAuthEnabled() = googleAuth == 1
    fun isSMSForWithdrawEnabled() = smsWithdrawAuth == 1
    fun isPasskeySupported() = passkeyAuth == 1
    /**
     * A passkey counts as enabled only when it is supported, and enablePasskey sets only
     * passkeyVerifyStatus, so it has no effect here while passkeyAuth is not 1.
     */
    fun isPasskeyEnabled() = isPasskeySupported() && passkeyVerifyStatus == 1

    fun enableGoogleAuth() {
        googleAuth = 1
    }

    fun disableGoogleAuth() {
        googleAuth = 0
    }

    fun enableSMSAuth() {
        smsAuth = 1
    }

    fun disableSMSAuth() {
        smsAuth = 0
    }

    fun enableSMSForWithdraw() {
        smsWithdrawAuth = 1
    }

    fun disableSMSForWithdraw() {
        smsWithdrawAuth = 0
    }

    fun enablePasskey() {
        passkeyVerifyStatus = 1
    }

    fun disablePasskey() {
        passkeyVerifyStatus = 0
    }
}
