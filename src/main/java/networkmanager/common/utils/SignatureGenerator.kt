package networkmanager.common.utils

import java.security.GeneralSecurityException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request for the "Signature" header: HMAC-SHA256 under the shared secret over the
 * method, the path and the body, as lower-case hex.
 */
class SignatureGenerator {

    /**
     * Returns null when the platform cannot compute the MAC, so the caller sends the request
     * unsigned.
     */
    fun encryptSHA256(secret: String, method: String, path: String, body: String): String? {
        return try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            mac.doFinal((method + path + body).toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: GeneralSecurityException) {
            null
        }
    }
}
