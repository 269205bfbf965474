/*
 * Bridges OkHttp WebSocket callbacks to a suspended connect call and to the connection's message
 * reader. Whichever of onOpen or onFailure runs first resumes cont, with the handshake response or
 * a WebSocketConnFailedException, and sets the shared hasResume flag so the other skips it.
 * Failure, closing and incoming frames are also forwarded to wsConn.readMessage as a code paired
 * with an optional payload.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.model.WebSocketConnFailedException
import com.calvemex.im.core.util.MellaZoLog
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WsConnReConnectClosure2x1x1(private val wsConn: WsConn,
                                  private val hasResume: AtomicReference<Boolean?>,
                                  private val cont: Continuation<Response>,
                                  private val operationID: String) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        MellaZoLog.d("webSocket onOpen: [url]: ${wsConn.url}")

        // 此方法可能回调多次，但cont.resume仅生效一次
        if (hasResume.get() == true) {
            return
        }

        hasResume.set(true)
        cont.resume(response)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        MellaZoLog.e("webSocket connect Failed: ${t.message}", operationID)

        // Failure closes the socket and notifies readMessage even if cont was already resumed, so
        // a drop after a successful open still reaches the reader.
        wsConn._closeWebSocket()
        wsConn.readMessage(Pair(11, null))

        if (hasResume.get() == true) {
            return
        }

        hasResume.set(true)
        cont.resumeWithException(WebSocketConnFailedException(t, response))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        MellaZoLog.d("webSocket onClosing: [url]: ${wsConn.url}")

        wsConn.readMessage(Pair(8, null))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        MellaZoLog.d("webSocket onClosed: [url]: ${wsConn.url}")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        MellaZoLog.d("webSocket onMessage: [url]: ${wsConn.url}")

        // Text frames pass no payload; only the binary handler forwards frame data.
        wsConn.readMessage(Pair(1, null))
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        MellaZoLog.d("webSocket onMessage: [url]: ${wsConn.url}")

        // 接收二进制消息
        wsConn.readMessage(Pair(2, bytes))
    }
}
