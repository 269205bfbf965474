package com.lorvezo.android.core.cipher

import android.util.Base64
import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.utils.sha256
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Seals the report records that Janus keeps on disk until they are uploaded: AES-GCM under a key
 * derived from the app's Janus secret key, one Base64 line per record (the IV comes first).
 */
internal object CipherHelper {
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    private val key by lazy { SecretKeySpec(Janus.config.secretKey.sha256(), "AES") }

    fun encrypt(text: String): ByteArray {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        return Base64.encode(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(line: String): String {
        val bytes = Base64.decode(line, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }
}
