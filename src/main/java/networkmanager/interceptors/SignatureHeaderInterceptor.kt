/*
 * Adds a Signature header to outgoing OkHttp requests whose URL contains the client's base URL,
 * but only when a shared secret was supplied. HttpsUtility supplies the body text and URL path,
 * and SignatureGenerator derives the header value from the secret, method, path and body.
 */
package networkmanager.interceptors

import java.io.IOException
import networkmanager.common.network.NetworkManagerClient
import networkmanager.utils.HttpsUtility
import networkmanager.utils.SignatureGenerator
import okhttp3.Interceptor
import okhttp3.Response

class SignatureHeaderInterceptor(private val sharedSecret: String?) : Interceptor {

    /**
     * Read once, when the interceptor is built.
     */
    val baseUrl: String? = NetworkManagerClient.getInstance().baseUrl

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Init shared utility instances
        val signatureGen = SignatureGenerator()
        val httpsUtility = HttpsUtility()

        val originalRequest = chain.request()
        val url = originalRequest.url.toString()

        // Generate and add signature if URL contains `baseUrl` and sharedSecret is provided
        val requestWithHeaders = if (url.contains(baseUrl!!) && sharedSecret != null) {
            val requestBody = httpsUtility.bodyToString(originalRequest)
            // Only the path is signed, so a URL ending in /api/items?id=3 gives /api/items, with
            // no host or query.
            val reqPath = httpsUtility.getPathFromUrl(url)
            val reqMethod = originalRequest.method

            // Generate signature for the request
            val signature = if (requestBody != null) {
                signatureGen.encryptSHA256(sharedSecret, reqMethod, reqPath, requestBody)
            } else {
                signatureGen.encryptSHA256(sharedSecret, reqMethod, reqPath, "")
            }

            // If the generator returns null, the request is sent unsigned rather than failing.
            signature?.let {
                originalRequest.newBuilder()
                    .header("Signature", it)
                    .build()
            } ?: originalRequest
        } else {
            originalRequest
        }

        // Proceed with the signed or original request
        return chain.proceed(requestWithHeaders)
    }
}
