/*
 * Wraps one OkHttp WebSocket in a client whose connect, close, reconnect, status broadcast,
 * listener dispatch and heartbeat steps run as numbered messages posted to an inner handler
 * through MessageSender. Public calls such as connect, disconnect and connectAndSend mostly set
 * flags and post messages, and the handler builds or closes the socket. The OkHttp callbacks
 * update status, post a status broadcast and call reconnect. Incoming text goes to registered
 * message listeners and, for streams containing @miniTicker, out as a local broadcast. The shared
 * flags isActive and isDestroy decide whether a closed or failed socket is opened again.
 */
package com.binance.common.library.websocket

import android.content.Context
import android.content.Intent
import android.os.Message
import com.binance.common.library.listener.OnMessageListener
import com.binance.common.library.listener.OnSocketStatusListener
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.SocketEvent
import com.x.library.base.AppRuntime
import com.x.library.base.BaseContextHandler
import com.app.library.utils.MessageSender
import com.app.library.utils.ValueConverter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import org.json.JSONObject

/**
 * The constructor is private, so instances come from newInstance; the context is used only to
 * build the handler.
 */
class WebSocketClient private constructor(url: String, context: Context) {
    /**
     * Connect timeout in milliseconds handed to each OkHttpClient built by message 1.
     */
    private val TIME_OUT = 10000L

    private val NORMAL_CLOSE_CODE = 1000
    private val NORMAL_CLOSE_MSG = ""
    private val FAIL_CODE = -1
    /**
     * Upper bound on counted retries after abnormal closes; the count returns to 0 in onOpen or
     * clearReconnect.
     */
    private val MAX_TRY_RECONNECT = 10

    /**
     * Set last in onDestroy; after that connect, the add-listener calls, message 1 and reconnect
     * all stop early.
     */
    private var isDestroy = false
    /**
     * True after disconnect, which makes reconnect skip and makes onOpen close a socket that opens
     * late; connect clears it.
     */
    private var isActive = false
    private var tryReconnectCount = 0

    /**
     * Holds DISCONNECTED, CONNECTION or CONNECTED and starts as DISCONNECTED, so the first connect
     * posts message 1.
     */
    var status = DISCONNECTED
        private set
    private var url: String? = null

    /**
     * Milliseconds between heartbeat messages 6, where 0 turns them off; pingInterval is passed to
     * OkHttp instead.
     */
    private var pongInterval: Long = 0
    private var pingInterval: Long = 0
    private var sendPongListener: OnSendPong? = null
    private var mWebSocket: RealWebSocket? = null
    /**
     * Last map returned by sendPongListener; when null or empty the heartbeat sends an empty pong
     * frame instead.
     */
    private var pongMap: Map<String, Any>? = null

    private var connectStartTime: Long = 0
    private var connectEndTime: Long = 0

    private val handler: MyHandler
    /**
     * A synchronized list because onMessage reads its size on the socket thread while dispatch and
     * handlerListener use it elsewhere.
     */
    internal val list: MutableList<OnMessageListener> = Collections.synchronizedList(ArrayList())
    private val statusList: MutableList<OnSocketStatusListener> = arrayListOf()
    /**
     * Maps queued by connectAndSend, guarded by their own lock and flushed in onOpen.
     */
    private val dataWillBeSend = arrayListOf<Map<String, Any>>()

    init {
        this.url = url
        handler = MyHandler(context)
    }

    /**
     * A new listener object is made for each socket that message 1 opens.
     */
    private fun createListener(): WebSocketListener {
        return object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                status = DISCONNECTED
                connectEndTime = System.currentTimeMillis()
                // Posts a status broadcast and drops any pending heartbeat so no pong targets a
                // closed socket, then decides on a retry from the close code.
                MessageSender.getInstance().sendEmptyMessage(handler, 5)
                MessageSender.getInstance().removeMessages(handler, 6)
                reconnect(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                status = DISCONNECTED
                connectEndTime = System.currentTimeMillis()
                MessageSender.getInstance().sendEmptyMessage(handler, 5)
                MessageSender.getInstance().removeMessages(handler, 6)
                // With no HTTP response, for example a network error, the code becomes -1, which
                // is not 1000, so the retry is counted.
                val code = response?.code ?: FAIL_CODE
                val msg = response?.message ?: t.message
                reconnect(code, msg)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)

                // Listener dispatch is posted only when a listener exists; the JSON parsing below
                // runs either way.
                if (list.size > 0)
                    MessageSender.getInstance().sendMessage(handler, 4, text)
                try {
                    var jsonObject = JSONObject(text)
                    // getString throws when there is no "stream" key, and the catch below ignores
                    // it, so such messages reach only the listeners.
                    var stream = jsonObject.getString("stream")
                    if (stream.contains("@miniTicker")) {
                        var data = jsonObject.getJSONObject("data")
                        val keys = data.keys()
                        // Values are copied into a HashMap, which is Serializable, so the map can
                        // travel as an Intent extra.
                        val dataHash = HashMap<String, Any>()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = data.get(key)
                            dataHash[key] = value
                        }
                        var intent = Intent(MINI_TICKER)
                        intent.putExtra("data", dataHash)
                        LocalBroadcastManager.getInstance(AppRuntime.appContext).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                status = CONNECTED
                connectEndTime = System.currentTimeMillis()
                // Resetting the count means the next failure series starts again at attempt 1 with
                // a 3000 ms delay.
                tryReconnectCount = 0
                sensorTrack(true)
                // status is already CONNECTED here, which send requires before it writes anything.
                synchronized(dataWillBeSend) {
                    if (!dataWillBeSend.isEmpty()) { //连接成功后先发送缓存中的消息
                        for (map in dataWillBeSend) {
                            send(map)
                        }
                        dataWillBeSend.clear()
                    }
                }
                MessageSender.getInstance().sendEmptyMessage(handler, 5)
                // The first heartbeat fires one full interval after the socket opens.
                if (pongInterval > 0) {
                    MessageSender.getInstance().sendEmptyMessageDelayed(handler, 6, pongInterval)
                }
                // A disconnect made while the socket was still opening closes it as soon as it
                // opens.
                if (isActive) {
                    disconnect()
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
            }
        }
    }

    fun onResume() {
    }

    fun onPause() {
    }



    /**
     * Inner class, so it reads and writes the client's fields; every numbered message listed below
     * is handled here.
     */
    inner class MyHandler(myContext: Context) : BaseContextHandler(myContext) {


        override fun handleMessage(mContext: Context, msg: Message?) {
            // 1 连接, 2 断开, 3 重连, 4 分发消息, 5 通知连接状态, 6 发送心跳
            when (msg?.what) {
                1 -> {
                    connectStartTime = System.currentTimeMillis()
                    // A fresh OkHttpClient is built for each connection, and a pingInterval of 0
                    // means OkHttp sends no pings.
                    val client = OkHttpClient.Builder()
                            .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                            .pingInterval(pingInterval, TimeUnit.MILLISECONDS)
                            .build()
                    val request = Request.Builder().url(url!!).build()
                    // Checked before status changes, so a destroyed client never broadcasts
                    // CONNECTION or opens a socket.
                    if (isDestroy) return
                    status = CONNECTION
                    MessageSender.getInstance().sendEmptyMessage(handler, 5)
                    mWebSocket = client.newWebSocket(request, createListener()) as RealWebSocket
                }
                2 -> {
                    // Even with no socket, DISCONNECTED is still broadcast so status listeners
                    // stay in step.
                    if (mWebSocket == null) {
                        status = DISCONNECTED
                        MessageSender.getInstance().sendEmptyMessage(handler, 5)
                        return
                    }
                    status = DISCONNECTED
                    MessageSender.getInstance().sendEmptyMessage(handler, 5)
                    // Closing with 1000 leads to onClosed, where isActive, set by disconnect,
                    // blocks any reconnect.
                    mWebSocket?.close(NORMAL_CLOSE_CODE, NORMAL_CLOSE_MSG)
                    mWebSocket = null
                }
                3 -> {
                    // Goes through connect, which clears isActive and posts message 1 only while
                    // status is still DISCONNECTED.
                    this@WebSocketClient.connect()
                }
                4 -> {
                    val obj = ValueConverter.getInstance().toText(msg?.obj)
                    // Dispatch runs off the handler thread, locked on the same monitor as the add
                    // and remove calls. The first listener that returns true consumes the message,
                    // and later listeners never see it.
                    GlobalScope.launch(Dispatchers.IO) {
                        synchronized(this@WebSocketClient) {
                            for (listener in ArrayList(list)) {
                                val bool = listener.onMessage(obj)
                                if (bool) return@launch
                            }
                        }
                    }
                }
                5 -> {
                    // Reads status when the message is handled, not when posted, so two fast
                    // changes can give two calls with the latest status.
                    if (status == DISCONNECTED) { //断开连接
                        for (l in ArrayList(statusList)) {
                            l.onSocketDisconnected()
                        }
                    } else if (status == CONNECTION) { //正在连接
                        for (l in ArrayList(statusList)) {
                            l.onSocketConnection()
                        }
                    } else if (status == CONNECTED) { //连接成功
                        for (l in ArrayList(statusList)) {
                            l.onSocketConnected()
                        }
                    }
                }
                6 -> {
                    // The listener is asked for a fresh payload on each beat.
                    if (sendPongListener != null) {
                        pongMap = sendPongListener!!.onSendPong()
                    }
                    // A map payload goes out through send as JSON text, which is dropped unless
                    // status is CONNECTED.
                    if (pongMap == null || pongMap!!.isEmpty())
                        mWebSocket?.pong(ByteString.EMPTY) else
                        this@WebSocketClient.send(pongMap!!)

                    // The beat reposts itself; the chain ends when close, failure or disconnect
                    // removes message 6.
                    if (pongInterval > 0) {
                        MessageSender.getInstance().sendEmptyMessageDelayed(handler, 6, pongInterval)
                    }
                }
            }
        }
    }

    /**
     * Example: an abnormal code such as 1006 raises the count from 0 to 1 and retries in 3000 ms;
     * attempts 6 to 10 wait 5000 ms; at 11 nothing is scheduled. Code 1000 retries in 1000 ms and
     * leaves the count as it is.
     */
    private fun reconnect(code: Int? = null, reason: String? = null) {
        if (!isActive && !isDestroy) {
            MessageSender.getInstance().removeCallbacks(handler, null)
            if (code == null || code != NORMAL_CLOSE_CODE) {
                if (++tryReconnectCount <= MAX_TRY_RECONNECT) {
                    sensorTrack(false, tryReconnectCount, code, reason)
                    if (tryReconnectCount <= 5) {
                        MessageSender.getInstance().sendEmptyMessageDelayed(handler, 3, 3000)
                    } else {
                        MessageSender.getInstance().sendEmptyMessageDelayed(handler, 3, 5000)
                    }
                }
            } else {
                MessageSender.getInstance().sendEmptyMessageDelayed(handler, 3, 1000)
            }
        }
    }

    // type: 0 添加, 1 移除, 2 全部移除
    @Synchronized
    private fun handlerListener(listener: OnMessageListener?, type: Int) {
        // Type 0 adds only if absent, so there are no duplicates; 1 removes if present; 2 or more
        // clears. It locks the same monitor as the dispatch in message 4.
        if (type < 2) {
            if (listener == null) return
            val index = list.indexOf(listener)

            when (type) {
                0 -> {
                    if (index < 0)
                        list.add(listener)
                }
                1 -> {
                    if (index > -1)
                        list.removeAt(index)

                }
            }
        } else {
            if (list.size > 0)
                list.clear()
        }
    }

    @Synchronized
    private fun handlerStatusListener(listener: OnSocketStatusListener?, type: Int) {
        // Same rules for status listeners; message 5 iterates over copies, so changes made during
        // a broadcast do not disturb the loop.
        if (type < 2) {
            if (listener == null) return
            val index = statusList.indexOf(listener)
            when (type) {
                0 -> {
                    if (index < 0)
                        statusList.add(listener)
                }
                1 -> {
                    if (index > -1)
                        statusList.removeAt(index)
                }
            }
        } else {
            if (statusList.size > 0)
                statusList.clear()
        }
    }

    /****************************************用户API 接口***********************************/

    fun addOnMessageListener(listener: OnMessageListener) {
        // After onDestroy new listeners are ignored, while removal still works.
        if (isDestroy) return
        handlerListener(listener, 0)
    }

    fun removeOnMessageListener(listener: OnMessageListener) {
        handlerListener(listener, 1)
    }

    fun removeAllOnMessageListener() {
        handlerListener(null, 2)
    }

    fun addOnSocketStatusListener(listener: OnSocketStatusListener) {
        if (isDestroy) return
        handlerStatusListener(listener, 0)
    }

    fun removeOnSocketStatusListener(listener: OnSocketStatusListener) {
        handlerStatusListener(listener, 1)
    }

    fun removeAllOnSocketStatusListener() {
        handlerStatusListener(null, 2)
    }

    /**
     * @param pingInterval 毫秒
     */
    fun pingInterval(pingInterval: Long): WebSocketClient {
        // Negative values are ignored; the value is read only when message 1 builds the client, so
        // set it before connect.
        if (pingInterval < 0) return this
        this.pingInterval = pingInterval
        return this
    }


    /***
     * @param pongInterval 为0禁止心跳
     */
    @JvmOverloads
    fun pongInterval(pongInterval: Long, listener: OnSendPong? = null): WebSocketClient {
        // A call with only an interval replaces the listener with null.
        if (pongInterval < 0) return this
        this.pongInterval = pongInterval
        this.sendPongListener = listener
        return this
    }

    fun connect() {
        if (isDestroy) return
        isActive = false
        // From CONNECTION or CONNECTED only isActive is cleared; removing message 1 first means
        // repeated calls queue one connect.
        if (status == DISCONNECTED) {
            MessageSender.getInstance().removeMessages(handler, 1)
            MessageSender.getInstance().sendEmptyMessage(handler, 1)
        }
    }

    fun connectAndSend(data: Map<String, Any>) {
        // Queued data is sent only at the next onOpen, so data queued while already connected
        // waits for the next open.
        synchronized(dataWillBeSend) { dataWillBeSend.add(data) }
        if (status == DISCONNECTED) {
            connect()
        }
    }

    @JvmOverloads
    fun send(text: String): Boolean {
        // Returns false without queuing when not connected; true means OkHttp accepted the text.
        return if (mWebSocket != null && status == CONNECTED) mWebSocket!!.send(text) else false
    }

    @JvmOverloads
    fun send(data: Map<String, Any>): Boolean {
        val obj = JSONObject()
        for ((key, value) in data) {
            obj.put(key, value)
        }
        return send(obj.toString())
    }

    fun disconnect() {
        // isActive is set first so the close callback's reconnect does nothing; a pending connect
        // is dropped and the heartbeat cancelled.
        isActive = true
        MessageSender.getInstance().removeMessages(handler, 1)
        MessageSender.getInstance().sendEmptyMessage(handler, 2)
        MessageSender.getInstance().removeMessages(handler, 6)
    }

    fun clearReconnect() {
        // Only resets the count, allowing up to 10 more retries; it schedules nothing.
        tryReconnectCount = 0
    }

    fun onDestroy() {
        // Pending messages are cleared before disconnect posts message 2, so the close still runs,
        // and isDestroy is set last.
        MessageSender.getInstance().removeCallbacksAndMessages(handler, null)
        disconnect()
        removeAllOnMessageListener()
        removeAllOnSocketStatusListener()
        isDestroy = true
    }

    interface OnSendPong {
        fun onSendPong(): Map<String, Any>
    }

    /**
     * Duration spans from message 1 to the latest open, close or failure time, so a retry event
     * measures the attempt that just ended.
     */
    fun sensorTrack(isConnected: Boolean, reconnectCount: Int? = null, errorCode: Int? = null, errorReason: String? = null) {
        val event = SocketEvent()
        event.setConnected(isConnected)
        event.setUrl(url ?: "")
        event.setDuration(connectStartTime, connectEndTime)
        event.setReconnectCount(reconnectCount)
        event.setErrorCode(errorCode)
        event.setErrorReason(errorReason)
        SensorsDataMonitor.trackSocketEvent(event)
    }

    companion object {

        /**
         * Numeric status values compared against status; MINI_TICKER is the broadcast action for
         * ticker data.
         */
        @JvmStatic
        val DISCONNECTED = 3
        @JvmStatic
        val CONNECTED = 2
        @JvmStatic
        val CONNECTION = 1
        @JvmStatic
        val MINI_TICKER = "action_mini_ticker"

        @JvmStatic
        fun newInstance(url: String, context: Context): WebSocketClient {
            return WebSocketClient(url, context)
        }
    }
}
