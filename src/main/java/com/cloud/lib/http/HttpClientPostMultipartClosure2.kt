/*
 * Builds a multipart form body from mixed parameter values when invoked, then posts it with the
 * supplied RequestService. Single values and all-file lists go through HttpClient.insertMultiPart
 * onto one shared builder.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import okhttp3.MultipartBody
import retrofit2.Response
import java.io.File

internal class HttpClientPostMultipartClosure2(
    private val params: Map<String, Any>?,
    private val url: String,
    private val headers: Map<String, String>?,
    private val client: HttpClient
) : suspend (RequestService) -> Response<String> {
    override suspend fun invoke(service: RequestService): Response<String> {
        // FORM gives the body the multipart/form-data content type.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // With null or empty params no part is added, and OkHttp's build() rejects a multipart
        // body with no parts.
        params.orEmpty().forEach { (name, any) ->
            when (any) {
                is List<*> -> {
                    // A list holding anything other than files is sent as a single text part
                    if (any.any { it !is File }) {
                        // toString gives the list's bracketed form; for example, listOf("a", 1) is
                        // sent as "[a, 1]".
                        builder.addFormDataPart(name, any.toString())
                    } else {
                        // Each element is a File here, so each becomes its own part under the same
                        // field name; an empty list also lands here and adds nothing.
                        any.forEach {
                            client.insertMultiPart(builder, name, it)
                        }
                    }
                }
                else -> {
                    client.insertMultiPart(builder, name, any)
                }
            }
        }
        return service.postOrigin(url, headers ?: mapOf(), builder.build())
    }
}
