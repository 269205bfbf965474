/*
 * Turns a deferred request into a flow body: when collected, it runs the stored call against the
 * client's requestService and emits one result parsed by HttpClient.parseResponse.
 */
package com.cloud.lib.http

import com.cloud.lib.http.request.RequestService
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.lang.reflect.Type

internal class HttpClientRequestFlowClosure<T>(
    private val call: suspend (RequestService) -> Response<String>,
    private val client: HttpClient,
    private val type: Type,
    private val isInfoResponse: Boolean
) : suspend (FlowCollector<ResponseHolder<T?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseHolder<T?>>) {
        // The service is read from the client at collection time, not when this object is built.
        val response = call(client.requestService)
        // The target Type and isInfoResponse flag decide how the raw string response is parsed.
        collector.emit(client.parseResponse<T>(response, type, isInfoResponse))
    }
}
