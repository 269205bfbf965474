/*
 * OkHttp interceptor that adds the held token as a "token" query parameter to each request it
 * handles.
 */
package networkmanager.v2

import okhttp3.Interceptor
import okhttp3.Response

class QueryInterceptor(@JvmField val bearerToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends rather than replaces; e.g. /a?x=1 becomes /a?x=1&token=abc,
        // and the method and headers stay unchanged.
        val url = request.url.newBuilder()
            .addQueryParameter("token", bearerToken)
            .build()
        val newRequest = request.newBuilder()
            .url(url)
            .build()
        return chain.proceed(newRequest)
    }

}
