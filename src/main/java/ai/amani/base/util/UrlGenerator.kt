/*
 * Builds server URLs from a host or a partial URL: a secure WebSocket address from the network
 * client's base URL, and an API base with the V1 or V2 path.
 */
package ai.amani.base.util

import ai.amani.base.utility.AmaniVersion
import java.net.MalformedURLException
import java.net.URL
import networkmanager.common.network.NetworkManagerClient

object UrlGenerator {

    @Throws(MalformedURLException::class)
    fun generateSocketURL(): String {
        val baseURL = NetworkManagerClient.getInstance().baseUrl
        val url = URL(baseURL)
        // authority keeps host and port, so a port on the base URL carries over while its path is
        // dropped.
        return "wss://${url.authority}/socket/"
    }

    fun generateUrl(version: AmaniVersion?, server: String?): String? {
        version?.let {
            return when (it) {
                AmaniVersion.V1 -> {
                    val result = if (server.isNullOrEmpty()) null else {
                        if (!server.contains("https://") && !server.contains("/api/v1/")) {
                            "https://$server/api/v1/"
                        } else {
                            if (server.contains("/api/v1/")) server else server + "/api/v1/"
                        }
                    }
                    result
                }
                AmaniVersion.V2 -> {
                    val result = if (server.isNullOrEmpty()) null else {
                        if (!server.contains("/api/v2/")) {
                            if (!server.contains("https://"))
                                "https://$server/api/v2/"
                            else server + "/api/v2/"
                        } else {
                            server
                        }
                    }
                    result
                }
            }
        }
        // A null version gets the same rules as V1.
        return if (server.isNullOrEmpty()) null else if (!server.contains("https://") && !server.contains("/api/v1/")) {
            "https://$server/api/v1/"
        } else {
            if (server.contains("/api/v1/")) server else server + "/api/v1/"
        }
    }
}
