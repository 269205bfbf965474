package com.cloud.lib.common.networkprobe

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Reports once how a probe socket to [url] ended up: the socket when it opened, null when it
 * failed (a later failure, such as the probe cancelling the open socket, is not reported again).
 */
class WsListener(private val url: String, private val onResult: (String, WebSocket?) -> Unit) : WebSocketListener() {

    private val reported = AtomicBoolean(false)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (reported.compareAndSet(false, true)) onResult(url, webSocket)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (reported.compareAndSet(false, true)) onResult(url, null)
    }
}

/**
 * Opens a socket to [reqUrl] and gives [socket, url] once it is open; a failed connection throws.
 */
suspend fun createSocket(client: OkHttpClient, reqUrl: String, url: String): Array<Any> =
    suspendCancellableCoroutine { cont ->
        val ws = client.newWebSocket(Request.Builder().url(reqUrl).build(), WsListener(url) { origin, socket ->
            if (socket != null) cont.resume(arrayOf<Any>(socket, origin))
            else cont.resumeWithException(IllegalStateException("$reqUrl did not open"))
        })
        cont.invokeOnCancellation { ws.cancel() }
    }
