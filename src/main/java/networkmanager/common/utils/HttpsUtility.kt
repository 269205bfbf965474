/*
 * Reads an OkHttp request's body back as UTF-8 text and extracts the path part of a URL string.
 */
package networkmanager.common.utils

import java.io.IOException
import java.net.URI

import okhttp3.Request

import okio.Buffer

class HttpsUtility {

    fun bodyToString(request: Request): String? {
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            if (copy.body != null) {
                copy.body!!.writeTo(buffer)
                return buffer.readUtf8()
            }
            return null
        } catch (e: IOException) {
            return null
        }
    }

    fun getPathFromUrl(url: String): String {
        return URI(url).path
    }

}
