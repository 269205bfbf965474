/*
 * Defers a form POST: the URL, headers and form fields are kept until invoke sends them through
 * the supplied RequestService.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import retrofit2.Response

internal class HttpClientPostFormClosure2(
    private val url: String,
    private val headers: Map<String, String>?,
    private val params: Map<String, String>?
) : suspend (RequestService) -> Response<String> {
    override suspend fun invoke(service: RequestService): Response<String> {
        // Missing headers or fields are passed as empty maps rather than null.
        return service.postForm(url, headers ?: mapOf(), params ?: mapOf())
    }
}
