package com.finance.happywss.core.javawebsoket

import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.dataengine.WssDataRequest
import com.finance.happywss.model.WebSocketCloseData
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * describe: websocket
 */
class JavaWebSocket : IWebSocket {

    override fun connect(websocketListener: WebSocketListener): Observable<String> {
        TODO("Not yet implemented")
    }

    /**
     * This overload carries the target URL, the listener, a timeout in seconds and the TimeUnit
     * for reconnect intervals. It also returns the connect result as an Observable of String.
     */
    override fun connect(
        url: String,
        websocketListener: WebSocketListener,
        timeoutOfSecond: Long,
        reconnectIntervalTimeUnit: TimeUnit
    ): Observable<String> {
        TODO("Not yet implemented")
    }

    override fun send(msg: String) {
        TODO("Not yet implemented")
    }

    override fun send(byteString: ByteString) {
        TODO("Not yet implemented")
    }

    override val connect: Observable<String>
        get() = TODO("Not yet implemented")

    override fun subscribe(request: WssDataRequest) {
        TODO("Not yet implemented")
    }

    override fun closeNow(socketUrl: String) {
        TODO("Not yet implemented")
    }

    override fun closeCustom(data: WebSocketCloseData) {
        TODO("Not yet implemented")
    }

    override fun closeAllNow() {
        TODO("Not yet implemented")
    }

    /**
     * This overload takes only a stream URL and the listener, without timeout or reconnect
     * settings.
     */
    override fun connect(streamUrl: String, websocketListener: WebSocketListener): Observable<String> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike the other members its setter does not throw; the value passed in is discarded and
     * getUrl does not return it.
     */
    override var url: String
        get() = TODO("Not yet implemented")

        set(value) {

        }
}
