package com.cloud.lib.http.ssl

import android.util.Base64
import com.cloud.lib.secret.CommonSecretProvider
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the certificate keys that the system config sends, with the SSL key and IV of the
 * native secret library.
 */
object AesUtils {

    /** Returns null when [content] is empty or cannot be decrypted. */
    fun decrypt(content: String?): String? {
        if (content.isNullOrEmpty()) {
            return null
        }
        return try {
            val provider = CommonSecretProvider.getInstance()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(provider.getSslAesKey().toByteArray(), "AES"),
                IvParameterSpec(provider.getSslAesIv().toByteArray())
            )
            String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)))
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
