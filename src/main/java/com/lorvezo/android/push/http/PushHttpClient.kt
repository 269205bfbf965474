/*
 * Acts as the push module's HttpClient, forwarding each get and post unchanged to the core Janus
 * client while reporting its own host.
 */
package com.lorvezo.android.push.http

import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.core.http.client.HttpClient.JanusResponse
import com.lorvezo.android.core.http.client.HttpClient.Result
import com.lorvezo.android.push.JanusPush

internal object PushHttpClient : HttpClient {

    /**
     * Read once when this object is first initialised, whereas host() reads Janus.httpClient again
     * on every call.
     */
    private val delegate = Janus.httpClient

    override fun host(): String {
        // A configured push host wins; when mPushHost is null the core client's host is used.
        return JanusPush.mPushHost ?: Janus.httpClient.host()
    }

    override fun <R> get(
        url: String,
        host: String,
        headers: Map<String, String>,
        parse: (String) -> JanusResponse<R>
    ): Result<JanusResponse<R>> {
        // Forwards the given host as it is, so host() only matters to callers that use it to build
        // their arguments.
        return delegate.get(url, host, headers, parse)
    }

    override fun <R> post(
        url: String,
        host: String,
        headers: Map<String, String>,
        queryParams: Map<String, Any>,
        parse: (String) -> JanusResponse<R>
    ): Result<JanusResponse<R>> {
        return delegate.post(url, host, headers, queryParams, parse)
    }
}
