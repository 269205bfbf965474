/*
 * Holds the lowest Android API level (28, Android 9) accepted for passkeys.
 */
package com.cloud.lib.biometricauth.webauthn

import android.os.Build

internal object WebAuthnConfig {
    val MIN_SDK_VERSION = Build.VERSION_CODES.P
}
