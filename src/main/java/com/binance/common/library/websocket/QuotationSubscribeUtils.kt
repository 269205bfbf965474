/*
 * Keeps the latest mini-ticker fields for each symbol and hands them to registered callbacks,
 * using one shared instance fed by a websocket client. A stream message is parsed on a pool thread
 * into dataMap, which then posts what 1 to the handler. The handler starts a GetThread that picks
 * each callback's symbols out of dataMap and posts what 2, and the handler then calls onResult.
 * Starting a new task of any kind cancels the previous task of that kind, so a burst of messages
 * ends in one delivery.
 */
package com.binance.common.library.websocket

import android.content.Context
import android.os.Message
import com.binance.common.library.listener.OnMessageListener
import com.binance.common.library.listener.OnSocketStatusListener
import com.binance.common.library.utils.ExrateManager
import com.x.library.base.AppRuntime
import com.x.library.base.BaseContextHandler
import com.x.library.base.CancellableTask
import com.app.library.utils.MessageSender
import com.app.library.utils.ThreadPoolManager
import com.app.library.utils.ValueConverter
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class QuotationSubscribeUtils private constructor() : OnSocketStatusListener, OnMessageListener {
    /**
     * Symbol from each item's "s" field mapped to all fields of that item. Both resolve tasks
     * write it and GetThread reads it, all on pool threads, which is why the map is synchronized.
     */
    private val dataMap: MutableMap<String, Map<String, Any>>
    private var handler: MyHander
    /**
     * Only changed inside the synchronized handlerCallback, but GetThread reads it without that
     * lock, so it rechecks the size on each read.
     */
    private val callbackList: MutableList<QuotationTickerCallback>

    /**
     * Each holds the most recent task of its kind, so that the next one can cancel it.
     */
    private var getThread: GetThread? = null
    private var resolveThread: ResolveThread? = null
    private var resolveSelfThread: ResolveSelfThread? = null
    /**
     * Read only when the self socket connects, to decide whether to call subscribeSelf.
     */
    private var hasNewCoin = false

    private val selfOnSocketStatusListener = object :OnSocketStatusListener{
        override fun onSocketConnected() {
            if (hasNewCoin) {
                subscribeSelf()
            }
        }

        override fun onSocketConnection() {

        }

        override fun onSocketDisconnected() {

        }

    }
    /**
     * Matches the same stream name as onMessage, but for messages from the self channel, and hands
     * them to ResolveSelfThread.
     */
    private val selfOnMessageListener = object : OnMessageListener {
        override fun onMessage(msg: String): Boolean {
            try {
                val jo = JSONObject(msg)
                if ("!miniTicker@arr" == jo.getString("stream")) {
                    if (null != resolveSelfThread) {
                        resolveSelfThread!!.cancel()
                    }
                    resolveSelfThread = ResolveSelfThread()
                    resolveSelfThread!!.jo = jo
                    ThreadPoolManager.getInstance().executor.execute(resolveSelfThread)
                    return true
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return false
        }
    }

    init {
        dataMap = Collections.synchronizedMap(HashMap<String, Map<String, Any>>())
        handler = MyHander()
        callbackList = Collections.synchronizedList(ArrayList<QuotationTickerCallback>())
        // Listeners are added before the first subscribe request is sent, and constructing the
        // instance also sends that request.
        AppWebSocketClient.getInstance().addOnSocketStatusListener(this)
        AppWebSocketClient.getInstance().addOnMessageListener(this)
        AppWebSocketClient.getInstance().addOnSelfMessageListener(selfOnMessageListener)
        AppWebSocketClient.getInstance().addOnSelfSocketStatusListener(selfOnSocketStatusListener)
        subscribe()
    }

    /**
     * Returns true only for a parsable message whose "stream" equals SUBSCRIBE_PARA. A message
     * without "stream" throws JSONException and returns false.
     */
    override fun onMessage(msg: String): Boolean {
        try {
            val jo = JSONObject(msg)
            if (SUBSCRIBE_PARA == jo.getString("stream")) {
                // A parse still in progress for an older message is stopped, so only the newest
                // message goes on to post what 1.
                if (null != resolveThread) {
                    resolveThread!!.cancel()
                }
                resolveThread = ResolveThread()
                resolveThread!!.jo = jo
                ThreadPoolManager.getInstance().executor.execute(resolveThread)
                return true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return false
    }

    // status -1 clears all callbacks, 0 adds the callback, any other value removes it
    @Synchronized
    private fun handlerCallback(callback: QuotationTickerCallback?, status: Int) {
        if (status == -1) {
            val size = callbackList.size
            for (i in 0 until size) {
                // Flags are set before clearing, so a running GetThread or a queued what 2
                // delivery skips these callbacks.
                callbackList[i].isRemove = true
            }
            callbackList.clear()
        } else if (callback != null) {
            val index = callbackList.indexOf(callback)
            if (status == 0) {
                if (index < 0) {
                    callback.isRemove = false
                    callbackList.add(callback)
                    // A newly added callback gets its own what 1 message, so it receives cached
                    // data without waiting for the next stream message. Adding it again while
                    // present does nothing.
                    MessageSender.getInstance().sendMessage(handler, 1, callback)
                }
            }
            else if (index > -1) {
                // Flagging the callback as well as removing it stops in-flight work, which may
                // still hold the object, from delivering to it.
                callback.isRemove = true
                callbackList.removeAt(index)
            }
        }
    }

    /**
     * The request sends a SUBSCRIBE method with id 1, and passes 1 as the first argument of send.
     */
    private fun subscribe() {
        val params = JSONArray()
        params.put(SUBSCRIBE_PARA)

        val map = mapOf(
            Pair("method","SUBSCRIBE"),
            Pair("params",params),
            Pair("id", 1)
        )
        AppWebSocketClient.getInstance().send(1,map)
    }

    fun addQuotationTickerCallback(callback: QuotationTickerCallback) {
        handlerCallback(callback, 0)
    }

    fun cleanQuotationTickerCallback() {
        handlerCallback(null, -1)
    }

    /**
     * Subscribes again on every connect, because the subscription is not carried over to a new
     * connection.
     */
    override fun onSocketConnected() {
        subscribe()
    }

    override fun onSocketConnection() {

    }

    override fun onSocketDisconnected() {

    }

    fun removeQuotationTickerCallback(callback: QuotationTickerCallback) {
        handlerCallback(callback, 1)
    }

    fun setNewCoin(hasNewCoin: Boolean) {
        // Only stores the flag; nothing is sent until the self socket next connects.
        this.hasNewCoin = hasNewCoin
    }
    fun subscribeSelf() {
        val params = JSONArray()
        params.put(SUBSCRIBE_PARA)
        val map = mapOf(
            Pair("method","SUBSCRIBE"),
            Pair("params",params),
            Pair("id", 1)
        )
        // Same payload as subscribe, but passes 2 as the first argument of send.
        AppWebSocketClient.getInstance().send(2,map)
    }

    inner class ResolveThread : CancellableTask() {
        var jo: JSONObject? = null

        /**
         * Copies each item of "data" into a fresh map and replaces that symbol's entry. Entries
         * are never removed, so symbols missing from later messages keep their old values.
         */
        override fun running() {
            try {
                val list = jo!!.getJSONArray("data")
                val length = list.length()
                for (i in 0 until length) {
                    if (isCancel) {
                        return
                    }
                    val item = list.getJSONObject(i)
                    val info = HashMap<String, Any>()
                    var iterator = item.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        info[key] = item.get(key)
                    }
                    dataMap[item.getString("s")] = info
                }
                // A task cancelled after the loop leaves its writes in dataMap but posts nothing;
                // the task that replaced it posts instead.
                if (isCancel) {
                    return
                }
                // With no callback attached, the handler builds GetThread(null), which serves
                // every registered callback.
                MessageSender.getInstance().sendEmptyMessage(handler, 1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    inner class GetThread(private var callback: QuotationTickerCallback?) : CancellableTask() {

        override fun running() {
            if (this.isCancel) {
                return
            }
            val result = ArrayList<CallbackGroup>()
            try {
                // The all-callbacks branch runs only when no callback was given and the list is
                // not empty. With a null callback and an empty list, the else branch returns at
                // the elvis and posts no what 2.
                if (null == callback && callbackList.size > 0) {
                    // Walks backward because removals can shrink the list at any time; the index
                    // check and catch skip slots that vanished.
                    for (i in callbackList.size - 1 downTo 0) {
                        if (this.isCancel) {
                            return
                        }
                        val callback: QuotationTickerCallback
                        try {
                            if (i >= callbackList.size) {
                                continue
                            }
                            callback = callbackList[i]
                        } catch (e: Exception) {
                            continue
                        }

                        if (callback.isRemove) {
                            continue
                        }
                        try {
                            val list = callback.list
                            if (list.isEmpty()) {
                                // An empty symbol list skips only this callback; callbacks at
                                // lower indexes are still collected in this pass.
                                continue
                            }
                            val map = HashMap<String, Map<String, Any>>()

                            for (symbol in list) {
                                if (this.isCancel) {
                                    return
                                }
                                val data = dataMap[symbol]
                                if (null != data) {
                                    map[symbol] = data
                                    // Example: with list ["X", "USDTTRY"] and only USDTTRY cached,
                                    // map gets one entry and rateHigh is set from that entry's "c"
                                    // value. Cached symbols that aren't requested never update the
                                    // rates.
                                    if (symbol == "USDTTRY") {
                                        ExrateManager.getInstance().rateHigh =
                                            ValueConverter.getInstance().toDouble(map[symbol]!!["c"])
                                    } else if (symbol == "BUSDTRY") {
                                        ExrateManager.getInstance().rateLow =
                                            ValueConverter.getInstance().toDouble(map[symbol]!!["c"])
                                    }
                                }
                            }
                            // The callback may have been removed while its symbols were collected.
                            if (!callback.isRemove) {
                                result.add(CallbackGroup(callback, map))
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                } else {
                    // A callback with no cached symbols still gets a group with an empty map, and
                    // so is called with {}.
                    val qc = callback ?: return
                    if (qc.isRemove) {
                        return
                    }
                    val list = qc.list
                    if (list.isEmpty()) {
                        return
                    }
                    val map = HashMap<String, Map<String, Any>>()
                    for (symbol in list) {
                        if (this.isCancel) {
                            return
                        }
                        val data = dataMap[symbol]
                        if (null != data) {
                            map[symbol] = data
                        }
                    }
                    if (qc.isRemove) {
                        return
                    }
                    result.add(CallbackGroup(qc, map))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (this.isCancel) {
                return
            }
            // Posted even when result is empty, in which case the handler calls nothing.
            MessageSender.getInstance().sendMessage(handler, 2, result)
        }
    }

    /**
     * Pairs a callback with the symbol maps selected for it, so the handler can deliver without
     * touching dataMap.
     */
    inner class CallbackGroup(val callback: QuotationTickerCallback, val dataMap: Map<String, Map<String, Any>>)

    /**
     * Runs the two stages on the handler's thread, so task start and callback delivery happen
     * there and not on pool threads.
     */
    inner class MyHander : BaseContextHandler(AppRuntime.appContext) {

        // what 1 starts collecting ticker data, what 2 delivers the collected results
        override fun handleMessage(mContext: Context?, msg: Message?) {
            when (msg!!.what) {
                1
                -> {
                    if (null != getThread) {
                        getThread!!.cancel()
                    }
                    // A single-callback request cancels a broadcast GetThread still running, and
                    // the reverse holds too.
                    getThread = if (msg.obj == null) GetThread(null) else GetThread(msg.obj as QuotationTickerCallback)
                    ThreadPoolManager.getInstance().executor.execute(getThread)
                }
                2
                -> {
                    val vp = msg.obj as MutableList<CallbackGroup>
                    // The result was built from the last callback down to the first, so walking it
                    // backward calls callbacks in registration order. For [A, B], the result is
                    // [B, A], and A is called first.
                    for (i in vp.size - 1 downTo 0) {
                        val wsquotationtickercallback = vp[i].callback
                        // Removal can happen after collection but before this message is handled.
                        if (wsquotationtickercallback.isRemove) {
                            continue
                        }
                        wsquotationtickercallback.onResult(vp[i].dataMap)
                    }
                }
            }
        }
    }
    /**
     * Same parsing as ResolveThread, but fed from the self channel. It writes the same dataMap and
     * posts the same what 1.
     */
    inner class ResolveSelfThread : CancellableTask() {
        var jo: JSONObject? = null

        override fun running() {
            try {
                val list = jo!!.getJSONArray("data")
                val length = list.length()
                for (i in 0 until length) {
                    if (isCancel) {
                        return
                    }
                    val item = list.getJSONObject(i)
                    val info = HashMap<String, Any>()
                    var iterator = item.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        info[key] = item.get(key)
                    }
                    dataMap[item.getString("s")] = info
                }
                if (isCancel) {
                    return
                }
                MessageSender.getInstance().sendEmptyMessage(handler, 1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        /**
         * Used both as the subscription parameter and as the "stream" value that incoming messages
         * are matched against.
         */
        private const val SUBSCRIBE_PARA = "!miniTicker@arr"
        private var sharedInstance: QuotationSubscribeUtils? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): QuotationSubscribeUtils {
            if (null == sharedInstance) {
                sharedInstance = QuotationSubscribeUtils()
            }
            return sharedInstance!!
        }
    }
}
