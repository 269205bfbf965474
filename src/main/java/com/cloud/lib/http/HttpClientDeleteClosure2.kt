/*
 * Defers a DELETE request: keeps the URL and headers, then on invoke hands them to the given
 * RequestService, replacing null headers with an empty map.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import retrofit2.Response

internal class HttpClientDeleteClosure2(
    private val url: String,
    private val headers: Map<String, String>?
) : suspend (RequestService) -> Response<String> {
    override suspend fun invoke(service: RequestService): Response<String> {
        return service.delete(url, headers ?: mapOf())
    }
}
