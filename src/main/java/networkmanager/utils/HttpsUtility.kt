/*
 * Helpers for request signing that read a request body as UTF-8 text and extract a URL's path.
 */
package networkmanager.utils

import java.io.IOException
import java.net.URI
import okhttp3.Request
import okio.Buffer

class HttpsUtility {

    fun bodyToString(request: Request): String? {
        return try {
            val copy: Request = request.newBuilder().build()
            val buffer = Buffer()
            val body = copy.body ?: return null
            // Any IOException here yields null, the same result as a missing body.
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            null
        }
    }

    fun getPathFromUrl(url: String): String {
        val uri = URI(url)

        // The path is returned decoded, without the query or fragment.
        return uri.path
    }
}
