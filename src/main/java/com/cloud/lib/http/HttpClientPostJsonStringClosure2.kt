/*
 * Defers a JSON POST whose body is an already serialized string, sent through the supplied
 * RequestService when invoked.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import retrofit2.Response

internal class HttpClientPostJsonStringClosure2(
    private val url: String,
    private val headers: Map<String, String>?,
    private val content: String?
) : suspend (RequestService) -> Response<String> {
    override suspend fun invoke(service: RequestService): Response<String> {
        // A null body is sent as an empty string and null headers as an empty map.
        return service.postJson(url, headers ?: mapOf(), content ?: "")
    }
}
