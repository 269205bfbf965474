/*
 * Models four authenticator settings, each with a require code and a status code, and turns them
 * into booleans. The required checks and the passkey check share one rule on require: 0 is off, 1
 * is on, 2 defers to status being 1, and any other value is off. The enabled checks read status
 * alone.
 */
package com.cloud.twofa.api.model.verify.response

import com.google.gson.annotations.SerializedName

data class AuthenticatorConfigResponse(
    @SerializedName("emailAuth")
    val emailAuth: AuthenticatorDetail,
    @SerializedName("googleAuth")
    val googleAuth: AuthenticatorDetail,
    @SerializedName("smsAuth")
    val smsAuth: AuthenticatorDetail,
    @SerializedName("passkeyAuth")
    val passkeyAuth: AuthenticatorDetail
) {
    data class AuthenticatorDetail(
        val require: Int,
        val status: Int
    )

    /**
     * Email and passkey do not count toward 2FA here; only the Google and SMS status do.
     */
    fun is2FAEnabled() = isGoogleAuthEnabled() || isSMSAuthEnabled()

    fun isEmailAuthRequired(): Boolean {
        return when(emailAuth.require) {
            0 -> false
            1 -> true
            // For example, require 2 with status 0 gives false, and with status 1 gives true.
            2 -> emailAuth.status == 1
            else -> false
        }
    }

    fun isSMSAuthRequired(): Boolean {
        return when(smsAuth.require) {
            0 -> false
            1 -> true
            2 -> smsAuth.status == 1
            else -> false
        }
    }

    fun isGoogleAuthRequired(): Boolean {
        return when(googleAuth.require) {
            0 -> false
            1 -> true
            2 -> googleAuth.status == 1
            else -> false
        }
    }

    fun isEmailAuthEnabled() = (emailAuth.status == 1)
    fun isSMSAuthEnabled() = (smsAuth.status == 1)
    fun isGoogleAuthEnabled() = (googleAuth.status == 1)

    fun isPasskeySupported(): Boolean {
        return when(passkeyAuth.require) {
            0 -> false
            1 -> true
            2 -> passkeyAuth.status == 1
            else -> false
        }
    }
}
