/*
 * Encodes and decodes byte arrays as URL-safe Base64 without padding or line wrapping, the form
 * WebAuthn uses for binary fields.
 */
package com.cloud.lib.biometricauth.webauthn

import android.util.Base64

internal object Base64Util {
    private const val BASE64_FLAG = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    internal fun decodeBase64(text: String): ByteArray {
        return Base64.decode(text, BASE64_FLAG)
    }

    internal fun encodeBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, BASE64_FLAG)
    }
}
