/*
 * OkHttp interceptor that adds a Signature header to requests whose URL contains the client's base
 * URL, when a shared secret is set. The value is SignatureGenerator.encryptSHA256 over the secret,
 * method, path and body text; otherwise, or when that returns null, the request goes out
 * unchanged.
 */
package networkmanager.common.interceptors

import java.io.IOException
import networkmanager.common.network.NetworkManagerClient
import networkmanager.common.utils.HttpsUtility
import networkmanager.common.utils.SignatureGenerator
import okhttp3.Interceptor
import okhttp3.Response

class SignatureHeaderInterceptor(private val mSharedSecret: String?) : Interceptor {

    /**
     * Read once when the interceptor is built, so a later change to the client's base URL is not
     * seen here.
     */
    private val mBaseUrl: String? = NetworkManagerClient.getInstance().baseUrl

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val sG = SignatureGenerator()
        val request = chain.request()
        val requestUrl = request.url.toString()

        // A plain substring test on the full URL text.
        if (requestUrl.contains(mBaseUrl!!) && mSharedSecret != null) {
            val utility = HttpsUtility()

            val body = utility.bodyToString(request)
            val path = utility.getPathFromUrl(requestUrl)

            // A request without a body is signed over an empty string.
            val signature = sG.encryptSHA256(mSharedSecret, request.method, path, body ?: "")

            if (signature != null) {
                val signedRequest = request.newBuilder()
                    .header("Signature", signature)
                    .build()

                return chain.proceed(signedRequest)
            }
        }

        return chain.proceed(request)
    }
}
