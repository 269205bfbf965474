package com.cloud.lib.common.utils

/**
 * Package name of the authenticator app.
 */
const val GOOGLE_AUTHENTICATOR_PACKAGE = "com.google.android.apps.authenticator2"

/**
 * Whether the authenticator app ([GOOGLE_AUTHENTICATOR_PACKAGE]) is installed on the device.
 */
object GoogleAuthenticatorUtils {
    fun isGoogleAuthenticatorInstalled(): Boolean =
        runCatching { AppUtils.getContext().packageManager.getPackageInfo(GOOGLE_AUTHENTICATOR_PACKAGE, 0) }.isSuccess
}
