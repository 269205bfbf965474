/*
 * Manages two WebSocket connections behind one shared instance: a main socket that is built and
 * connected when the instance is created, and a private socket that exists only once
 * updateSelfWebSocketIp receives a new address. Main-socket messages and status events reach the
 * registered listeners through two wrapper listeners, which are attached again to every
 * replacement client. Private listeners are kept in their own lists and attached directly to
 * whichever private client exists, so they carry over when that client is rebuilt. Type-1 sends go
 * into a queue that one background runnable drains onto the main socket, one message per 300 ms.
 * Types 2 and 3 go straight to the private socket.
 */
package com.binance.common.library.websocket

import android.text.TextUtils
import com.app.library.utils.ThreadPoolManager
import com.binance.common.library.listener.OnMessageListener
import com.binance.common.library.listener.OnSocketStatusListener
import com.cloud.lib.common.storeblock.StoreBlock
import com.x.library.base.AppRuntime
import java.util.concurrent.LinkedBlockingQueue

class AppWebSocketClient private constructor() {

    companion object {
        @Volatile
        private var instance: AppWebSocketClient? = null
        /**
         * Synchronized, so the null check and the creation happen once. The first call runs init,
         * which connects the main socket and starts the send queue.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppWebSocketClient {
            if (instance == null) {
                instance = AppWebSocketClient()
            }
            return instance!!
        }
    }

    /**
     * Goes through handlerStatusListener with state 0, so adding a listener that is already
     * present does nothing.
     */
    fun addOnSocketStatusListener(l: OnSocketStatusListener) {
        handlerStatusListener(l, 0)
    }

    fun removeOnSocketStatusListener(l: OnSocketStatusListener) {
        handlerStatusListener(l, 1)
    }

    private var selfWebSocketClient: WebSocketClient? = null
    /**
     * Set by the first type 2 or 3 send and never cleared. When it is set, updateSelfWebSocketIp
     * connects the new private client right away.
     */
    private var useSelfScoket = false
    /**
     * Appended to every address the update methods store. Those methods strip it again to compare
     * the stored address with the incoming one.
     */
    private val STREAM = "/stream"

    private var webSocketIp = ""
    private var selfWebSocketIp = ""

    private var webSocketClient: WebSocketClient? = null

    /**
     * Main-socket message listeners, changed only through handlerListener and read only by the
     * onMessageListener wrapper.
     */
    private val list: MutableList<OnMessageListener> = ArrayList()

    private val statusList: MutableList<OnSocketStatusListener> = ArrayList()

    /**
     * Private-socket listeners are held here as well as on the client, so attachSelfListeners can
     * register them on each new private client.
     */
    private val selfList: MutableList<OnMessageListener> = ArrayList()

    private val selfStatusList: MutableList<OnSocketStatusListener> = ArrayList()

    /**
     * Offers each message to the listeners in the order they were added, while holding the
     * instance lock for the whole loop. With listeners A, B and C, if B returns true then C never
     * sees the message. The wrapper itself returns false.
     */
    private val onMessageListener = object : OnMessageListener {
        override fun onMessage(msg: String): Boolean {
            synchronized(this@AppWebSocketClient) {
                val copy = ArrayList(list)
                val size = copy.size
                for (i in 0 until size) {
                    if (copy[i].onMessage(msg)) {
                        break
                    }
                }
                return false
            }
        }
    }

    /**
     * Iterates over a copy taken under the instance lock, so a listener added or removed from
     * another thread during a callback does not change the list under the loop.
     */
    private val onSocketStatusListener = object : OnSocketStatusListener {
        override fun onSocketConnected() {
            val copy = synchronized(this@AppWebSocketClient) { ArrayList(statusList) }
            val size = copy.size
            for (i in 0 until size) {
                copy[i].onSocketConnected()
            }
        }

        override fun onSocketConnection() {
            val copy = synchronized(this@AppWebSocketClient) { ArrayList(statusList) }
            val size = copy.size
            for (i in 0 until size) {
                copy[i].onSocketConnection()
            }
        }

        override fun onSocketDisconnected() {
            val copy = synchronized(this@AppWebSocketClient) { ArrayList(statusList) }
            val size = copy.size
            for (i in 0 until size) {
                copy[i].onSocketDisconnected()
            }
        }
    }

    /**
     * Single queue consumer, handed to the thread pool once in init.
     */
    private val myRunnable = MyRunnable()


    init {
        webSocketIp = StoreBlock.binanceSocketUrl
        selfWebSocketIp = StoreBlock.cloudSocketUrl
        webSocketClient = WebSocketClient.newInstance(
            webSocketIp,
            AppRuntime.context
        ).pingInterval(20 * 1000) //20秒是websocket 心跳时间
        // The wrappers are attached before connect() so they are in place when the connection
        // starts.
        webSocketClient?.addOnMessageListener(onMessageListener)
        webSocketClient?.addOnSocketStatusListener(onSocketStatusListener)
        webSocketClient?.connect()

        //开启任务队列
        ThreadPoolManager.getInstance().getExecutor().execute(myRunnable)
    }

    /**
     * A state of 0 adds the listener if it is absent and 1 removes it. Any state of 2 or more
     * clears the list. A null listener with a state below 2 is ignored. Matching uses equals
     * through indexOf.
     */
    @Synchronized
    private fun handlerListener(l: OnMessageListener?, state: Int) {
        if (state < 2) {
            if (l == null) {
                return
            }
            val indexOf = list.indexOf(l)
            if (state == 0) {
                if (indexOf < 0) {
                    list.add(l)
                }
            } else if (1 == state) {
                if (indexOf > -1) {
                    list.removeAt(indexOf)
                }
            }
        } else {
            if (list.size > 0) {
                list.clear()
            }
        }
    }

    /**
     * Same scheme as handlerListener, except that any state below 2 other than 0 removes the
     * listener.
     */
    @Synchronized
    private fun handlerStatusListener(l: OnSocketStatusListener?, state: Int) {
        if (state < 2) {
            if (l == null) {
                return
            }
            val indexOf = statusList.indexOf(l)
            if (state == 0) {
                if (indexOf < 0) {
                    statusList.add(l)
                }
            } else {
                if (indexOf > -1) {
                    statusList.removeAt(indexOf)
                }
            }
        } else {
            if (statusList.size > 0) {
                statusList.clear()
            }
        }
    }

    fun addOnMessageListener(l: OnMessageListener) {
        handlerListener(l, 0)
    }

    fun addOnSelfMessageListener(l: OnMessageListener) {
        // The listener is stored without duplicates and is also attached to the current private
        // client if there is one. If no client exists yet, attachSelfListeners registers it later.
        synchronized(this) { if (!selfList.contains(l)) selfList.add(l) }
        selfWebSocketClient?.addOnMessageListener(l)//private websocket 消息监听
    }

    fun addOnSelfSocketStatusListener(l: OnSocketStatusListener){
        synchronized(this) { if (!selfStatusList.contains(l)) selfStatusList.add(l) }
        selfWebSocketClient?.addOnSocketStatusListener(l)//private websocket 状态监听
    }

    private fun attachSelfListeners() {
        // The lists are copied under the lock and registered outside it, so client calls do not
        // run while the instance is locked.
        val messages = synchronized(this) { ArrayList(selfList) }
        val statuses = synchronized(this) { ArrayList(selfStatusList) }
        messages.forEach { selfWebSocketClient?.addOnMessageListener(it) }
        statuses.forEach { selfWebSocketClient?.addOnSocketStatusListener(it) }
    }

    /**
     * 重新创建并连接已断开的socket
     */
    fun reconnectByNet() {
        if (webSocketIp.isNotEmpty() && webSocketClient != null) {
            val status = webSocketClient?.status
            // Only a DISCONNECTED client is replaced. Clients in any other status are left as they
            // are. The old client is destroyed before the new one is built.
            if (status == WebSocketClient.DISCONNECTED) {
                webSocketClient?.onDestroy()
                webSocketClient = WebSocketClient.newInstance(
                    webSocketIp,
                    AppRuntime.context
                ).pingInterval(20 * 1000)
                webSocketClient?.addOnMessageListener(onMessageListener)
                webSocketClient?.addOnSocketStatusListener(onSocketStatusListener)
                // clearReconnect is called on the new client before connect, in the same order as
                // for the private socket below.
                webSocketClient?.clearReconnect()
                webSocketClient?.connect()
            }
        }
        // selfWebSocketClient is only ever assigned in updateSelfWebSocketIp, so until that runs
        // this branch and the self-socket sends do nothing.
        if (selfWebSocketIp.isNotEmpty() && selfWebSocketClient != null){
            val status = selfWebSocketClient?.status
            if (status == WebSocketClient.DISCONNECTED) {
                selfWebSocketClient?.onDestroy()
                selfWebSocketClient = WebSocketClient.newInstance(
                    selfWebSocketIp,
                    AppRuntime.context
                ).pingInterval(20 * 1000)
                attachSelfListeners()
                selfWebSocketClient?.clearReconnect()
                selfWebSocketClient?.connect()
            }
        }
    }

    fun removeOnMessageListener(l: OnMessageListener) {
        handlerListener(l, 1)
    }

    fun removeOnSelfMessageListener(l: OnMessageListener) {
        synchronized(this) { selfList.remove(l) }
        selfWebSocketClient?.removeOnMessageListener(l)
    }

    fun removeOnSelfSocketStatusListener(l: OnSocketStatusListener){
        synchronized(this) { selfStatusList.remove(l) }
        selfWebSocketClient?.removeOnSocketStatusListener(l)
    }

    fun send(data: String) {
        send(1, data)
    }

    fun updateSelfWebSocketIp(webSocketIp: String?){
        if(TextUtils.isEmpty(webSocketIp)){
            return
        }
        // The stored URL minus its STREAM suffix is compared with the raw argument. For example, a
        // stored "X/stream" gives "X", so an argument of "X" returns early and any other value
        // rebuilds the client.
        val tempStr = selfWebSocketIp.substring(0, selfWebSocketIp.indexOf(STREAM))
        if (tempStr == webSocketIp) { //地址相同不更新
            return
        }
        // The new private client gets the registered private listeners again and, when the
        // private socket is in use, is connected here.
        selfWebSocketClient?.onDestroy()
        // The suffix is added back so that the next comparison strips it again.
        selfWebSocketIp = webSocketIp + STREAM
        selfWebSocketClient = WebSocketClient.newInstance(
            selfWebSocketIp,
            AppRuntime.context
        ).pingInterval(20 * 1000)
        attachSelfListeners()
        if (useSelfScoket) {
            selfWebSocketClient?.connect()
        }
    }

    /**
     * Uses the same address comparison as the private socket. Unlike the private socket, the new
     * main client is always connected immediately, and the wrappers are re-attached so the
     * registered lists keep receiving events.
     */
    fun updateWebSocketIp(webSocketIp: String?) {
        if (TextUtils.isEmpty(webSocketIp)) {
            return
        }
        val tempStr = this.webSocketIp.substring(0, this.webSocketIp.indexOf(STREAM))
        if (tempStr == webSocketIp) { //地址相同不更新
            return
        }
        webSocketClient?.onDestroy()
        this.webSocketIp = webSocketIp + STREAM
        webSocketClient = WebSocketClient.newInstance(
            this.webSocketIp,
            AppRuntime.context
        ).pingInterval(20 * 1000)
        webSocketClient?.addOnMessageListener(onMessageListener)
        webSocketClient?.addOnSocketStatusListener(onSocketStatusListener)
        webSocketClient?.connect()
    }

    fun send(data: Map<String, Any>){
        send(1,data)
    }

    /**
     * Type 1 is queued for the main socket. Types 2 and 3 are sent on the private client with no
     * status check. Any other type is dropped.
     */
    fun send(type: Int, data: String) {
        when(type){
            1 -> {
                myRunnable.add(data)
            }
            2, 3 -> {
                useSelfScoket = true
                selfWebSocketClient?.send(data)
            }
            else -> {}
        }
    }

    /**
     * Unlike the String overload, this checks for CONNECTED and otherwise hands the data to
     * connectAndSend.
     */
    fun send(type: Int, data: Map<String, Any>) {
        when(type){
            1 -> {
                myRunnable.add(data)
            }
            2, 3 -> {
                useSelfScoket = true
                if (selfWebSocketClient?.status == WebSocketClient.CONNECTED){//未连接时，先连接再发送
                    selfWebSocketClient?.send(data)
                }else{
                    selfWebSocketClient?.connectAndSend(data)
                }
            }
            else -> {}
        }
    }

    inner class MyRunnable : Runnable {
        /**
         * Unbounded queue, so add never blocks the caller.
         */
        private val list: LinkedBlockingQueue<Any> = LinkedBlockingQueue()
        /**
         * The element is enqueued before notify, so a consumer that wakes up finds it on its next
         * poll.
         */
        fun add(any: Any) {
            list.add(any)
            synchronized(this@MyRunnable) {
                (this@MyRunnable as java.lang.Object).notify()
            }
        }

        /**
         * Single consumer drains the queue forever on a pool thread; an empty poll parks it until
         * add() notifies. The queue is checked again under the lock before wait(), so a notify
         * is not lost.
         */
        override fun run() {
            while (true) {
                val poll = list.poll()
                if (poll == null) {
                    synchronized(this@MyRunnable) {
                        if (list.isEmpty()) {
                            (this@MyRunnable as java.lang.Object).wait()
                        }
                    }
                } else {
                    // Only String and Map elements are written, matching the two types that send()
                    // enqueues.
                    if (poll is String) {
                        webSocketClient?.send(poll)
                    } else if (poll is Map<*, *>) {
                        // The unchecked cast relies on send(Map<String, Any>) being the only
                        // source of Map elements.
                        webSocketClient?.send(poll as Map<String, Any>)
                    }
                    //每条消息间隔300毫秒发送
                    Thread.sleep(300)
                }
            }
        }
    }
}
