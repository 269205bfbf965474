/*
 * Owns one OkHttp WebSocket for the IM client. The constructor reads the shared config, builds a
 * client with a 10-second ping and an optional custom TLS setup, and composes the connect url from
 * userID, token, platform and an operation ID. reConnect closes any old socket, suspends until the
 * WsConnReConnectClosure2x1x1 listener resumes its continuation, then reports to OnConnListener
 * and records loginState. writeBinaryMsg serializes a request to JSON and sends it as bytes under
 * the same stateMutex, so a send never overlaps a reconnect. readMessage queues frame pairs into
 * readWsMessageChannel for whatever reads it.
 */
package com.calvemex.im.core.interaction

import com.calvemex.im.core.constant.errTokenExpired
import com.calvemex.im.core.constant.errTokenKicked
import com.calvemex.im.core.interaction.retry.DefaultRetryStrategy
import com.calvemex.im.core.interaction.retry.RetryStrategy
import com.calvemex.im.core.listener.callback.OnConnListener
import com.calvemex.im.core.model.WebSocketClosedReason
import com.calvemex.im.core.model.WebSocketConnFailedException
import com.calvemex.im.core.util.JsonUtil
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils
import com.calvemex.im.core.util.logDAndUpload
import com.calvemex.im.core.util.logEAndUpload
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Description: 存放websocket连接
 *
 */
class WsConn(onConnListener: OnConnListener?, token: String, userID: String) {

    /**
     * Held for the whole of reConnect and for each writeBinaryMsg, so a send waits while the
     * socket is being replaced.
     */
    private val stateMutex = Mutex()
    /**
     * Makes concurrent readMessage launches push into the channel one at a time.
     */
    private val messageMutex = Mutex()
    /**
     * Null before the first reConnect and after a successful closeWebSocket; both send overloads
     * then return false.
     */
    var conn: WebSocket? = null
    var url: String?
    private var wssUrl: String
    private var headers: Map<String, String>? = null
    private val mTimeout: Long
    private val mTimeoutTimeUnit: TimeUnit
    private var mClient: OkHttpClient?
    private val mSslSocketFactory: SSLSocketFactory?
    private val mTrustManager: X509TrustManager?
    private var mRetryStrategy: RetryStrategy
    private val showLog: Boolean
    private var retryTimes: Long
    private var token: String
    private var userID: String
    private var logTag: String
    /**
     * Buffers up to 100 frames; when it is full, the send in readMessage suspends while holding
     * messageMutex, so later frames queue behind it.
     */
    var readWsMessageChannel: Channel<Pair<Int, ByteString?>>? = null
    /**
     * reConnect sets 101 on success and 103 on any thrown failure; it refuses to connect when the
     * value is 703 or 201, which this class itself never assigns.
     */
    var loginState : Int? = null

    init {
        val mellaZoConfig = Utils.getMellaZoConfigService().mellaZoConfig
        // Construction fails without a base client; the base serves only as a template through
        // newBuilder.
        mClient = mellaZoConfig.client ?: throw IllegalStateException("OKHttpClient must not be null.")
        wssUrl = mellaZoConfig.wssUrl
        mTimeout = mellaZoConfig.timeout
        mTimeoutTimeUnit = mellaZoConfig.timeoutTimeUnit
        mSslSocketFactory = mellaZoConfig.sslSocketFactory
        mTrustManager = mellaZoConfig.trustManager
        mRetryStrategy = mellaZoConfig.retryStrategy ?: DefaultRetryStrategy()
        showLog = mellaZoConfig.debugMode
        retryTimes = 0
        logTag = mellaZoConfig.tag

        // OkHttp sends a ping every 10 seconds and fails the socket if the pong does not arrive.
        val builder = mClient!!.newBuilder()
            .pingInterval(10, TimeUnit.SECONDS)

        // The custom SSL setup applies only when both the factory and the trust manager are
        // configured; either one alone is ignored.
        if (mellaZoConfig.sslSocketFactory != null && mellaZoConfig.trustManager != null) {
            builder.sslSocketFactory(mSslSocketFactory!!, mTrustManager!!)
        }
        mClient = builder.build()
        this.token = token
        this.userID = userID
        readWsMessageChannel = Channel(100)

        // Built once, so every reconnect of this instance reuses the same token and operationID.
        this.url = wssUrl + "?sendID=" + this.userID + "&token=" + this.token + "&platformID=" + Utils.getMellaZoConfigService()
            .mellaZoConfig.platform + "&operationID=" + Utils.operationIDGenerator()
    }
    private var onConnListener: OnConnListener? = onConnListener

    // 日志中隐藏 token
    private fun logUrl(): String? = if (token.isEmpty()) url else url?.replace(token, "***")

    /**
     * Returns false when conn is null, and also when OkHttp refuses the message, for example after
     * the socket has begun closing.
     */
    fun send(msg: String): Boolean {
        val res = conn?.send(msg)
        logDAndUpload("${logUrl()} ==> [Send Msg] $msg ==> [Result] $res")
        return res ?: false
    }

    fun send(byteString: ByteString): Boolean {
        val res = conn?.send(byteString)
        logDAndUpload("${logUrl()} ==> [Send Byte] $byteString ==> [Result] $res")
        return res ?: false
    }

    /**
     * 关闭一个连接
     * @param webSocketClosedReason 关闭连接的原因
     */
    fun closeWebSocket(webSocketClosedReason: WebSocketClosedReason? = null): Boolean {
        if (conn == null) {
            logEAndUpload("${logUrl()} --> [closeWebSocket] webSocket is null, close return false")
            return false
        }

        // Falls back to USER_CLOSED when the caller passes no reason.
        val reason = webSocketClosedReason ?: WebSocketClosedReason.USER_CLOSED
        val res = conn!!.close(reason.code, reason.reason)
        // conn is cleared only when OkHttp accepts the close; otherwise the reference is kept.
        if (res) {
            _closeWebSocket()
            logDAndUpload("${logUrl()} --> [closeWebSocket] close Success")
        } else {
            logDAndUpload("${logUrl()} --> [closeWebSocket] close Fail")
        }
        return res
    }

    private fun getRequest(url: String): Request {
        val builder: Request.Builder
        if (headers != null) {
            builder = Request.Builder()
            headers?.forEach { (key, value) ->
                builder.addHeader(key, value)
            }
            return builder.get().url(url).build()
        }
        return Request.Builder().get().url(url).build()
    }

    /**
     * Drops the reference without closing the socket; closeWebSocket calls it only after the close
     * has been accepted.
     */
    internal fun _closeWebSocket() {
        conn = null
    }

    /**
     * 此方法会阻塞直到完成建立连接的操作
     */
    suspend fun reConnect(): Pair<Throwable?, Boolean> {
        stateMutex.withLock {
            // The old socket closes with RECONNECT_CLOSED before any new one opens.
            if (conn != null) {
                conn?.close(
                    WebSocketClosedReason.RECONNECT_CLOSED.code,
                    WebSocketClosedReason.RECONNECT_CLOSED.reason
                )
                conn = null
            }
            // These checks run after the old socket is closed, so in both states conn is left
            // null.
            if (loginState != null && loginState == 703) {
                logDAndUpload("TokenFailedKickedOffline, Don't connect")
                return Pair(Exception("don't reconn because of TokenFailedKickedOffline"),false)
            }
            if(loginState != null && loginState == 201){
                logDAndUpload("Has logout, Don't connect")
                return Pair(Exception("don't reconn because of logout"),false)
            }

            onConnListener?.onConnecting()
            // Attached to the error messages below so a failed attempt can be matched with its
            // logs.
            val id = Utils.operationIDGenerator()

            // 创建一个布尔类来标识是否已经提前返回
            var hasRespond = AtomicReference<Boolean?>(false)

            // 记录错误信息
            var e: Throwable? = null
            // 建立连接
            try {
                // 挂起协程
                suspendCoroutine<okhttp3.Response> { continuation ->
                    if (url.isNullOrEmpty()) {
                        MellaZoLog.e("Empty url, Please check!")
                        // The plain Exception reaches the catch block and returns (e, false)
                        // without calling any listener.
                        continuation.resumeWithException(Exception("Empty url"))
                    } else {
                        MellaZoLog.d("webSocket connect begin: [url]: ${logUrl()}")
                        // conn is assigned before the handshake finishes, while the coroutine is
                        // still suspended.
                        conn = mClient?.newWebSocket(
                            getRequest(url!!),
                            WsConnReConnectClosure2x1x1(this, hasRespond, continuation, id)
                        )
                    }
                }
                // Reached only when the continuation resumes with a Response.
                onConnListener?.onConnectSuccess()
                loginState = 101
                return Pair(null, true)
            } catch (ex: Throwable) {
                loginState = 103
                e = ex
                // Failures of other types end with false; WebSocketConnFailedException continues
                // below and ends with true.
                if (ex !is WebSocketConnFailedException) {
                    return Pair(e, false)
                }
                // Without a response, no listener callback fires. With one, onConnectFailed gets
                // the HTTP code plus the ws_err_msg header. Codes other than token-expired and
                // kicked then trigger a second onConnectFailed with 1001.
                if (ex.response != null) {
                    val msg = ex.response.headers["ws_err_msg"] + " operationID: $id + ${ex.message}"
                    MellaZoLog.e("webSocket connect Failed: $msg", id)
                    onConnListener?.onConnectFailed(ex.response.code, msg)
                    when (ex.response.code) {
                        errTokenExpired.errorCode -> onConnListener?.onUserTokenExpired()
                        errTokenKicked.errorCode -> onConnListener?.onKickedOffline()
                        else -> {
                            val errMsg = "operationID: $id + ${ex.message}"
                            onConnListener?.onConnectFailed(1001, errMsg)
                        }
                    }
                }
            }
            return Pair(e, true)
        }

    }

    /**
     * 发送信息
     */
    suspend fun writeBinaryMsg(msg: GeneralWsReq): WebSocket? {
        // Serialization happens before the lock is taken, so it does not delay a reconnect.
        val json = JsonUtil.toString(msg)
        if (json.isNullOrEmpty()) {
            logEAndUpload("json decode failed, msg: $msg")
            throw Exception("json decode failed, msg: $msg")
        }
        val bytes = json.toByteArray()
        stateMutex.withLock {
            if (conn == null) {
                throw Exception("conn == null")
            }
            MellaZoLog.d("this msg length is :" + bytes.size.toFloat() / 1024 + "kb")
            // The limit counts JSON characters while the log above reports bytes; for example, a
            // 60,000-character payload is rejected, and the check runs after the null-conn check.
            if (json.length > 50 * 1024) {
                MellaZoLog.e("json decode failed, msg: $json")
                throw Exception("msg too long")
            }
            // A failed send throws but leaves conn unchanged.
            if (!send(bytes.toByteString())) {
                throw Exception("send failed")
            }

            // Returns the socket used for this send.
            return conn
        }
    }

    /**
     * 解析信息
     */
    fun decodeBinaryMsg(bytes: ByteString): GeneralWsResp? {
        val msg = bytes.utf8()
        return JsonUtil.toObj(msg, GeneralWsResp::class.java)
    }

    /**
     * 读取信息
     */
    internal fun readMessage(pair: Pair<Int, ByteString?>) {
        // UNDISPATCHED starts the coroutine on the caller's thread until its first suspension; if
        // the channel is null, the pair is silently dropped.
        GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            messageMutex.withLock {
                readWsMessageChannel?.send(pair)
            }
        }
    }

    /**
     * 踢出线上
     */
    fun kickOnline() {
        onConnListener?.onKickedOffline()
    }

}
