/*
 * Builds the production-domain error page URL, which carries the failed address as a query
 * parameter.
 */
package errorpage

import android.net.Uri
import com.cloud.lib.common.AppProfile
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object ErrorPageUrls {

    @Throws(UnsupportedEncodingException::class)
    fun buildErrorPageUrl(errorPagePath: String, errorUrl: String): String {
        val url = Uri.parse("https://${AppProfile.prodEnv.domainWithoutHttp}/").buildUpon()
            .appendPath("en-us")
            .appendPath(errorPagePath)
            .appendQueryParameter("extrapath", URLEncoder.encode(errorUrl, "UTF-8"))
            .build()
            .toString()
        return url
    }

}
