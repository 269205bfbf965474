/*
 * Defers a GET request: keeps the URL, headers and query parameters, then on invoke hands them to
 * the given RequestService.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import retrofit2.Response

internal class HttpClientGetClosure2(
    private val url: String,
    private val headers: Map<String, String>?,
    private val params: Map<String, String>?
) : suspend (RequestService) -> Response<String> {
    override suspend fun invoke(service: RequestService): Response<String> {
        // Null headers or parameters are passed as empty maps.
        return service.get(url, headers ?: mapOf(), params ?: mapOf())
    }
}
