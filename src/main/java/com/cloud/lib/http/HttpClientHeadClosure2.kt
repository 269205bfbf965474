/*
 * Defers a HEAD request, keeping the URL and headers until invoke passes them to the supplied
 * RequestService; null headers become an empty map.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import retrofit2.Response

internal class HttpClientHeadClosure2(
    private val url: String,
    private val headers: Map<String, String>?
) : suspend (RequestService) -> Response<String> {
    override suspend fun invoke(service: RequestService): Response<String> {
        return service.head(url, headers ?: mapOf())
    }
}
