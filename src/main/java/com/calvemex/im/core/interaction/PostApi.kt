/*
 * Sends POST requests to apiAddress joined directly with a relative url, with a token header, and
 * decodes the reply as Response<T> through Gson. One overload returns the data or null, and the
 * other reports through callbacks. Both rethrow cancellation so coroutine cancellation still
 * propagates.
 */
package com.calvemex.im.core.interaction

import com.google.gson.reflect.TypeToken
import com.teltevo.data.Response
import com.calvemex.im.core.network.HttpClient
import com.calvemex.im.core.network.awaitThrows
import com.calvemex.im.core.network.ioDispatcher

import java.util.concurrent.CancellationException

class PostApi(
    var token: String,
    var apiAddress: String
) {
    /**
     * Filled from the token passed to the constructor and sent with every request.
     */
    val headers = mutableMapOf("token" to token)

    suspend inline fun <reified T : Any> postReturn(
        url: String,
        req: String
    ): T? {
        // Reified T lets the anonymous TypeToken capture the concrete Response<T> type at each
        // call site.
        val type =
            object : TypeToken<Response<T>>() {}.type
        val observable = HttpClient.instance.post<T>(
            "$apiAddress${url}",
            headers,
            req,
            type,
            isInfoResponse = false
        )
        val dispatcher = ioDispatcher()
        // Any failure other than cancellation becomes a null result, so callers see null rather
        // than the error.
        val result = try {
            observable.awaitThrows(dispatcher)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            null
        }

        return result
    }

    suspend inline fun <reified T : Any> postReturn(
        url: String,
        req: String,
        crossinline onSuccess: (data: T?) -> Unit,
        crossinline onError: (Throwable) -> Unit
    ) {
        val type =
            object : TypeToken<Response<T>>() {}.type
        val observable =
            HttpClient.instance.post<T>("$apiAddress${url}",
                headers,
                req,
                type,
                isInfoResponse = false)
        // A null observable counts as success with no data, not as an error.
        if (observable == null) {
            onSuccess(null)
            return
        }
        try {
            val data = observable.awaitThrows()
            onSuccess(data)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            onError(e)
        }
    }
}
