/*
 * Keeps one OkHttp WebSocket open and passes incoming messages to registered listeners, reopening
 * it after every close or failure. init builds the client and request and connect opens the
 * socket. The anonymous listener callbacks then update the connected flag, notify the
 * MessageListener and parse mrz_result messages for the MRZ listener. reconnect waits five seconds
 * and calls connect again unless close has set closedByClient. refreshConnection rebuilds the
 * client with a new token.
 */
package networkmanager.v2

import android.annotation.SuppressLint
import com.google.gson.Gson
import datamanager.v2.model.socket.mrz.MRZResultSocketModel
import networkmanager.v2.listener.MRZResultListener
import networkmanager.v2.listener.SocketFailureListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * Keeps one socket, request and OkHttp client per instance; the handlers below reopen the
 * connection whenever it drops, unless close was called.
 */
class WebSocketManager {
    companion object {
        @Volatile
        private var instance: WebSocketManager? = null
        const val MRZ_RESULT = "mrz_result"
        const val PROFILE_STATUS = "profile_status"
        const val STEP_RESULT = "step_results"
        const val VALIDATION_RESULT = "validation_result"

        private val logTag = WebSocketManager::class.java.simpleName

    }

    /**
     * Assigned only in onOpen, so a close before the first open has no socket to cancel.
     */
    private var webSocket: WebSocket? = null
    private var request: Request? = null
    private var messageListener: MessageListener? = null
    private var mrzListener: MRZResultListener? = null
    private var failureListener: SocketFailureListener? = null
    private var client: OkHttpClient? = null

    /**
     * True only after onOpen sees code 101; every close, failure and close() clears it, and
     * connect skips opening while it is true.
     */
    private var connected = false

    /**
     * Written by the caller thread in close and connect but read on the OkHttp callback thread in
     * reconnect.
     */
    @Volatile
    private var closedByClient = false

    /**
     * Always returns the shared instance, creating it on first call, under the companion's
     * monitor.
     */
    fun sharedInstance(): WebSocketManager =
        synchronized(lock = WebSocketManager) {
            instance
                ?: synchronized(lock = this) {
                    WebSocketManager().also { instance = it }
                }
        }

    /**
     * Requires init first, because client and request are dereferenced with !! and throw
     * NullPointerException when unset. Clearing closedByClient re-enables automatic reconnects
     * after an earlier close. The call returns before the handshake finishes, and the outcome
     * arrives through onOpen or onFailure.
     */
    @SuppressLint("CheckResult")
    fun connect(): WebSocketManager {
        closedByClient = false
        if (isConnect()) {
            return this
        }
        client!!.newWebSocket(request!!, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                logDebug(logTag, "open:$response")
                this@WebSocketManager.webSocket = webSocket
                // 101 is the HTTP Switching Protocols status of a completed upgrade; any other
                // code is handled as a failed open and retried.
                connected = response.code == 101
                if (connected) {
                    messageListener?.onConnectSuccess()
                } else {
                    logDebug(
                        logTag,
                        "Socket connection is failed, response code: ${response.code}"
                    )
                    reconnect()
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                // Every text message reaches the MessageListener, whatever its type.
                messageListener?.onMessage(text = text)
                if (text != null) {
                    // getString throws JSONException when the text is not a JSON object or has no
                    // type field, so only well-formed typed messages reach the MRZ parse.
                    val messageType = JSONObject(text).getString("type")
                    if (messageType == MRZ_RESULT) {
                        val mrzModel: MRZResultSocketModel =
                            Gson().fromJson(text, MRZResultSocketModel::class.java)
                        mrzListener?.result(mrzResult = mrzModel)
                    }
                }
            }



            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                // Binary frames are Base64-encoded into text and never checked for an MRZ type.
                messageListener?.onMessage(text = bytes.base64())
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                connected = false
                logDebug(logTag, "Socket connection is closing: code: $code reason: $reason")
                // The failure listener gets the peer's close code only from this callback, not
                // from onClosed or onFailure.
                failureListener?.onFailure(code)
                messageListener?.onClose()
                // Answers the close so onClosed follows; onClosed starts the single reconnect attempt.
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                connected = false
                logDebug(logTag, "Socket connection is closed code: $code reason: $reason")
                messageListener?.onClose()
                reconnect()
            }



            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                if (t is HttpException) {
                    logDebug(logTag, "Socket connection failed, errorCode: ${t.code()}")
                }
                if (response != null) {
                    logDebug(logTag, "Socket connection failed：${response.message}")
                }
                logDebug(tag = logTag, msg = "Socket connection throwable：${t.message}")
                connected = false
                messageListener?.onConnectFailed()
                reconnect()
            }
        })
        return this
    }

    /**
     * Must run before connect; it sets 5 second write and read timeouts, a 10 second connect
     * timeout and a QueryInterceptor built from the token. It returns this for chaining, as in
     * init(url, token).connect().
     */
    fun init(url: String, bearerToken: String): WebSocketManager {
        client = OkHttpClient.Builder()
            .writeTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(QueryInterceptor(bearerToken))
            .build()
        request = Request.Builder().url(url).build()
        return this
    }

    /**
     * Keeps the request stored by init, so init must already have run; only the client is rebuilt
     * with the new token.
     */
    fun refreshConnection(refreshToken: String): WebSocketManager {
        close()
        client = OkHttpClient.Builder()
            .writeTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(QueryInterceptor(refreshToken))
            .build()
        return connect()
    }

    /**
     * closedByClient is set first so that any pending reconnect returns after its wait. cancel
     * drops the socket at once, then a 1001 close is attempted, and anything thrown is only
     * logged.
     */
    fun close() {
        closedByClient = true
        connected = false
        try {
            webSocket?.cancel()
            webSocket?.close(1001, "The client actively closes the connection ")
        } catch (t: Throwable) {
            logDebug(logTag, "Closing the socket is failed due to: $t")
        }
    }

    fun isConnect(): Boolean {
        return connected
    }

    /**
     * Sleeps on the OkHttp callback thread, so retries are at least five seconds apart. The flag
     * is checked after the sleep so that a close() made during the wait still stops the retry. An
     * interrupt abandons this retry.
     */
    private fun reconnect() {
        try {
            Thread.sleep(5000)
            if (closedByClient) {
                return
            }
            connect()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun setFailureListener(socketFailureListener: SocketFailureListener?) {
        failureListener = socketFailureListener
    }

    fun setListener(messageListener: MessageListener) {
        this.messageListener = messageListener
    }

    fun setMRZListener(mrzResultListener: MRZResultListener) {
        mrzListener = mrzResultListener
    }
}
