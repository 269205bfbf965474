/*
 * Wraps an OkHttpClient behind IWebSocket and keeps three pieces of shared state: the url of the
 * last connect call, a map from each url to the socket opened last for it, and the socket opened
 * last overall. A socket exists only once its observable is subscribed. Until then send does
 * nothing and the close methods find nothing. Each socket's own callbacks take it out of the map
 * when it closes or fails.
 */
package com.finance.happywss.core.okhttpwebsoket

import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.model.WebSocketCloseData
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * IWebSocket over OkHttp. Each subscription to a connect observable opens one socket and hands
 * its events to the given listener; texts are emitted, a failure ends the observable with the
 * error (so retryWhen can connect again), a close completes it, and disposing it closes the
 * socket; a disposed connection reports nothing more to its listener. Sends go to the socket
 * opened last.
 */
class OKHttpWebSocket(private val client: OkHttpClient) : IWebSocket {

    override var url: String = ""

    private val sockets = ConcurrentHashMap<String, WebSocket>()

    @Volatile
    private var current: WebSocket? = null

    override fun connect(
        url: String,
        websocketListener: WebSocketListener,
        timeoutOfSecond: Long,
        reconnectIntervalTimeUnit: TimeUnit
    ): Observable<String> {
        // timeout fails the stream with a TimeoutException when no text arrives within
        // timeoutOfSecond seconds of subscribing or of the previous text. The disposal that
        // follows closes the socket.
        return connect(url, websocketListener).timeout(timeoutOfSecond, TimeUnit.SECONDS)
    }

    override fun connect(websocketListener: WebSocketListener): Observable<String> = connect(url, websocketListener)

    override fun connect(streamUrl: String, websocketListener: WebSocketListener): Observable<String> {
        // url is set when connect is called, not when its observable is subscribed. The
        // one-argument connect and the connect property therefore reuse the last url passed here.
        url = streamUrl
        // Each subscription runs this block again, so a resubscribe from retryWhen opens a new
        // socket.
        return Observable.create { emitter ->
            val socket = client.newWebSocket(Request.Builder().url(streamUrl).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    if (emitter.isDisposed) return
                    websocketListener.onOpen(webSocket, response)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (emitter.isDisposed) return
                    websocketListener.onMessage(webSocket, text)
                    emitter.onNext(text)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    if (emitter.isDisposed) return
                    websocketListener.onMessage(webSocket, bytes)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    if (emitter.isDisposed) return
                    websocketListener.onClosing(webSocket, code, reason)
                    // Replying with close finishes the close handshake that the peer started,
                    // after which OkHttp reports onClosed and the stream completes.
                    webSocket.close(code, reason)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    if (emitter.isDisposed) return
                    // The two-argument remove drops the entry only while it still maps to this
                    // socket, so a newer socket for the same url stays in the map.
                    sockets.remove(streamUrl, webSocket)
                    websocketListener.onClosed(webSocket, code, reason)
                    emitter.onComplete()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (emitter.isDisposed) return
                    sockets.remove(streamUrl, webSocket)
                    websocketListener.onFailure(webSocket, t, response)
                    // Other throwables are wrapped, so the stream's error is always an
                    // IOException. tryOnError does not throw when the stream has already ended.
                    emitter.tryOnError(t as? IOException ?: IOException(t))
                }
            })
            // A later connect to the same url replaces this entry, and closeNow and closeCustom
            // then reach only the newer socket.
            sockets[streamUrl] = socket
            current = socket
            emitter.setCancellable { socket.close(WebSocketCloseData.USER_EXIT.code, WebSocketCloseData.USER_EXIT.reason) }
        }
    }

    override fun send(msg: String) {
        current?.send(msg)
    }

    override fun send(byteString: ByteString) {
        current?.send(byteString)
    }

    override fun closeCustom(data: WebSocketCloseData) {
        sockets.values.forEach { it.close(data.code, data.reason) }
        sockets.clear()
    }

    override fun closeNow(url: String) {
        sockets.remove(url)?.close(WebSocketCloseData.USER_EXIT.code, WebSocketCloseData.USER_EXIT.reason)
    }

    override fun closeAllNow() {
        closeCustom(WebSocketCloseData.USER_EXIT)
    }

    /**
     * Each read builds a new observable on the current url, with a listener that ignores every
     * event, so only the emitted texts can be seen.
     */
    override val connect: Observable<String>
        get() = connect(url, object : WebSocketListener() {})

    /**
     * Sends the request's original frame, text or binary, over the socket.
     */
    override fun subscribe(request: WssDataRequest) {
        if (request.isBinaryData) {
            send(ByteString.of(*request.originBinaryData))
        } else {
            send(request.originTextData)
        }
    }
}
