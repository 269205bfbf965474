/*
 * Keeps one shared in-memory list of trading pairs and hands filtered copies of it to one-shot
 * callbacks. Creating the singleton registers the pair-list request. When the pair list succeeds,
 * the leveraged-pair request is registered next. MyThread then appends the leveraged pairs to
 * dataList and posts message 1, which marks loading done and runs MyRunnable for every waiting
 * callback; it then posts message 4 to subscribe to tickers. MyRunnable filters on an executor
 * thread and posts message 2, and MyHandler then unregisters the callback and delivers the result.
 * UpdateThread writes ticker pushes into dataList in place.
 */
package com.binance.home.utils

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.google.gson.reflect.TypeToken
import com.widget.stock.StockUtils
import com.x.library.base.RunningTask
import com.x.library.base.CancellableTask
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.ExecutorServiceUtils
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.io.Serializable

/**
 * 市场数据获取工具
 */
class MarketUtils private constructor() {
    /**
     * Kept so that message 4 can unsubscribe the previous ticker callback before it installs a new
     * one.
     */
    private var quotationSubscribeCallback: MyQuotationSubscribeCallback? = null
    /**
     * Waiting callbacks. Each one leaves this list when its result or its timeout is delivered.
     */
    private val lList = mutableListOf<MarketCallback?>()

    /**交易对列表请求回调**/
    private var callback: MarketGetDataCallback =
        MarketGetDataCallback()

    /**
     * Registered only from MarketGetDataCallback.onRequest, after the main pair list has arrived.
     */
    private var etfCallback: ETFCallback =
        ETFCallback()

    /**数据列表**/
    private var dataList: MutableList<TradPairInfo>? = null
    /**
     * Leveraged pairs. MyThread appends these same objects to dataList, which is why the quote
     * filters skip any dataList item that etfList contains.
     */
    private var etfList: MutableList<TradPairInfo>? = null

    /**消息处理**/
    private var handler: MyHandler = MyHandler()

    /**底层请求成功标识**/
    private var isLoadOk = false

    /**
     * The pair-list request is registered as soon as getInstance first builds the singleton.
     */
    init {
        HttpClient.getInstance()
            .addGetDataCallback(callback)
    }

    /**
     * 获取列表
     *
     * @param callback
     */
    @Synchronized
    fun addMarketCallback(callback: MarketCallback) {
        // State 1 adds the callback. A callback already in the list is ignored, so registering it
        // twice still yields one result.
        handlerCallback(callback, 1)
    }


    @Synchronized
    fun removeMarketCallback(callback: MarketCallback) {
        handlerCallback(callback, 2)
    }

    /**
     * State 0 empties the list but leaves isRemove false on each callback, so a result already
     * posted for one of them is still delivered.
     */
    @Synchronized
    fun cleanMarketCallback() {
        handlerCallback(null, 0)
    }

    @Synchronized
    private fun handlerCallback(callback: MarketCallback?, state: Int) {
        // The state codes are 0 to clear, 1 to add and anything else to remove.
        if (state == 0) {
            lList.clear()
        } else {
            if (callback == null) {
                return
            }
            val indexOf = lList.indexOf(callback)
            if (state == 1) {
                if (indexOf < 0) {
                    // Clearing isRemove lets a callback that was removed earlier be registered
                    // again.
                    callback.isRemove = false
                    lList.add(callback)
                    // Once data is loaded, filtering starts at once. isTimeOut is false, so a
                    // leftover message 3 for this callback does nothing.
                    if (isLoadOk) {
                        /**开启线程消息发送**/
                        callback.isTimeOut = false
                        ExecutorServiceUtils.getInstance().executorService.execute(
                            MyRunnable(
                                callback
                            )
                        )
                    } else {
                        // While loading, the callback waits. Message 3 fires onTimeOut after 30000
                        // ms unless message 1 first clears isTimeOut and removes the pending
                        // timeouts.
                        callback.isTimeOut = true
                        HandlerUtils.getInstance().sendMessageDelayed(handler, 3, callback, 30000L)
                    }
                }
            } else {
                if (indexOf > -1) {
                    // isRemove makes a running MyRunnable stop early, and it makes MyHandler drop
                    // a result that is already queued.
                    callback.isRemove = true
                    lList.removeAt(indexOf)
                }
            }
        }
    }

    /**
     * Builds the result for one callback from dataList and etfList. Each item is deep-copied, so
     * ticker updates and the receiver never share objects with the stored lists.
     */
    inner class MyRunnable(var callback: MarketCallback) :
        Runnable {
        override fun run() {
            /**拷贝到新的列表上面**/
            val list = mutableListOf<TradPairInfo>()
            // If the list has not loaded yet, this falls through and delivers an empty list.
            if (dataList != null) {
                val filter = callback.filter
                /**过滤条件为空**/
                if (TextUtils.isEmpty(filter)) {
                    if (callback.isRemove) {
                        return
                    }
                    val datas =
                        Utils.getInstance().deepCopy(dataList as Serializable) as MutableList<TradPairInfo>
                    val bundle = Bundle()
                    bundle.putSerializable("data", datas as Serializable)
                    HandlerUtils.getInstance().sendMessage(handler, 2, callback, bundle)
                    return
                } else {
                    if (callback is SearchCallback) {
                        /**搜索**/
                        filter!!
                        // A keyword without a slash is matched against base and quote joined with
                        // no separator, e.g. "bt" matches ETH/BTC through "ethbtc" and BTC/USDT
                        // through "btcusdt".
                        if (!filter.contains("/")) {
                            /**第一步筛选基础货币加计价货币包含关键字的**/
                            for (i in 0 until dataList!!.size) {
                                if (callback.isRemove) {
                                    return
                                }
                                val info = dataList!![i]
                                if ((Parse.getInstance().toString(info.baseAsset).lowercase()
                                            + Parse.getInstance().toString(info.quoteAsset)
                                        .lowercase()
                                            ).contains(filter.lowercase())
                                ) {
                                    list.add(Utils.getInstance().deepCopy(info) as TradPairInfo)
                                }
                            }
                            /**第二步将基础货币包含关键字的放到最前面**/
                            val linkedList: MutableList<TradPairInfo> =
                                ArrayList()
                            // The loop walks backward so that removeAt(i) never shifts an
                            // unvisited index, and add(0) keeps the original order. With the
                            // example above the result becomes BTC/USDT, then ETH/BTC.
                            for (i in list.size - 1 downTo 0) {
                                if (callback.isRemove) {
                                    return
                                }
                                val info = list[i]
                                if (Parse.getInstance()
                                        .toString(info.baseAsset).lowercase().contains(
                                            filter
                                                .lowercase()
                                        )
                                ) {
                                    linkedList.add(0, info)
                                    list.removeAt(i)
                                }
                            }
                            if (linkedList.size > 0) {
                                list.addAll(0, linkedList)
                            }
                        } else {
                            /**按交易对名称匹配**/
                            for (i in 0 until dataList!!.size) {
                                if (callback.isRemove) {
                                    return
                                }
                                val info = dataList!![i]
                                // A keyword with a slash is matched against "base/quote", e.g.
                                // "btc/u" matches BTC/USDT but not ETH/BTC.
                                if ((info.baseAsset + "/" + info.quoteAsset).lowercase().contains(
                                        filter.lowercase()
                                    )
                                ) {
                                    list.add(Utils.getInstance().deepCopy(info) as TradPairInfo)
                                }
                            }
                        }
                    } else {
                        /**常规过滤**/
                        filter!!
                        // A comma list is handled token by token, in order. For example,
                        // "BTC,LEVERAGED" yields the non-leveraged pairs quoted in BTC, followed
                        // by every leveraged pair.
                        if (filter.contains(",")) {
                            val split = filter.split(",")
                            var temp: String
                            for (s in split) {
                                if (callback.isRemove) {
                                    return
                                }
                                temp = Parse.getInstance().toString(s)
                                // The LEVERAGED token is compared without regard to case and takes
                                // etfList whole. If etfList has not loaded, the token adds
                                // nothing.
                                if ("LEVERAGED" == temp.uppercase()) {
                                    if (etfList == null) {
                                        continue
                                    }
                                    for (i in etfList!!.indices) {
                                        list.add(Utils.getInstance().deepCopy(etfList!![i]) as TradPairInfo)
                                    }
                                } else {
                                    for (i in 0 until dataList!!.size) {
                                        if (callback.isRemove) {
                                            return
                                        }
                                        val info = dataList!![i]
                                        // This is a substring test on the quote asset, so a token
                                        // "USD" also matches pairs quoted in USDT.
                                        if (Parse.getInstance().toString(
                                                info.quoteAsset
                                            ).lowercase().contains(temp.lowercase())
                                        ) {
                                            // Leveraged pairs already sit in dataList after the
                                            // merge. They are left out here so they appear only
                                            // through the LEVERAGED token.
                                            if (etfList != null && etfList!!.contains(info)) {
                                                continue
                                            }
                                            list.add(Utils.getInstance().deepCopy(info) as TradPairInfo)
                                        }
                                    }
                                }
                            }
                        } else {
                            /**单独过滤**/
                            val upperFilter = filter.uppercase()
                            // A single filter follows the same rules as one token of the comma
                            // list.
                            if ("LEVERAGED" == upperFilter) {
                                if (etfList != null) {
                                    for (i in etfList!!.indices) {
                                        list.add(Utils.getInstance().deepCopy(etfList!![i]) as TradPairInfo)
                                    }
                                }
                            } else {
                                for (i in 0 until dataList!!.size) {
                                    if (callback.isRemove) {
                                        return
                                    }
                                    val info = dataList!![i]
                                    if (Parse.getInstance().toString(
                                            info.quoteAsset
                                        ).lowercase().contains(filter.lowercase())
                                    ) {
                                        if (etfList != null && etfList!!.contains(info)) {
                                            continue
                                        }
                                        list.add(Utils.getInstance().deepCopy(info) as TradPairInfo)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            /**这里进行回调**/
            if (callback.isRemove) {
                // This is checked again before posting, and MyHandler checks once more, because
                // removal can happen while the message waits in the queue.
                return
            }
            val bundle = Bundle()
            bundle.putSerializable("data", list as Serializable)
            HandlerUtils.getInstance().sendMessage(handler, 2, callback, bundle)
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, which
     * is the thread that first calls getInstance. Every message type is therefore handled on that
     * thread.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                when (msg.what) {

                    1 -> {
                        /**底层数据加载成功**/
                        isLoadOk = true
                        // Every waiting callback is about to receive data, so all the pending
                        // timeout messages are dropped.
                        HandlerUtils.getInstance().removeMessages(handler, 3)
                        if (lList.size > 0) {
                            var callback: MarketCallback
                            for (i in lList.indices) {
                                callback = lList[i]!!
                                // Clearing isTimeOut makes any timeout still queued for this
                                // callback a no-op.
                                callback.isTimeOut = false
                                ExecutorServiceUtils.getInstance().executorService.execute(
                                    MyRunnable(
                                        callback
                                    )
                                )
                            }
                        }
                    }
                    2 -> {
                        /**数据获取成功**/
                        if (msg.obj is MarketCallback) {
                            val callback = msg.obj as MarketCallback
                            /**判断是否被移除了**/
                            if (!callback.isRemove) {
                                // The callback is unregistered before onResult runs, so onResult
                                // can register the same callback again for fresh data.
                                removeMarketCallback(callback)
                                val datas =
                                    msg.data.getSerializable("data") as MutableList<TradPairInfo>
                                callback.onResult(datas)
                            }
                        }
                    }

                    3 -> {
                        /**超时处理**/
                        if (msg.obj is MarketCallback) {
                            val callback = msg.obj as MarketCallback
                            /**判断是否被移除了和超时**/
                            if (!callback.isRemove && callback.isTimeOut) {
                                removeMarketCallback(callback)
                                callback.onTimeOut()
                            }
                        }
                    }
                    // Only one ticker subscription is kept. msg.obj is the list of joined
                    // base+quote symbols built by MyThread.
                    4 -> {
                        /**Socket更新处理**/
                        quotationSubscribeCallback?.let { QuotationSubscribeUtils.getInstance()
                            .removeQuotationTickerCallback(it) }
                        quotationSubscribeCallback =
                            MyQuotationSubscribeCallback(msg.obj as MutableList<String>)
                        QuotationSubscribeUtils.getInstance()
                            .addQuotationTickerCallback(quotationSubscribeCallback!!)
                    }
                }
            } catch (e: Exception) {
                // An exception is printed and swallowed, so one bad message does not stop the
                // handler.
                e.printStackTrace()
            }
        }
    }


    /**Socket订阅回调**/
    inner class MyQuotationSubscribeCallback(list: MutableList<String>) :
        QuotationTickerCallback(list) {
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            // Ticker pushes are applied off the subscription callback on an executor thread.
            ExecutorServiceUtils.getInstance().executorService.execute(UpdateThread(dataMap))
        }
    }

    /**
     * Updates the matching items of dataList in place. The lookup key is the base and quote joined
     * with no separator, e.g. BTC and USDT give "BTCUSDT".
     */
    inner class UpdateThread(val dataMap: Map<String, Map<String, Any>>) :
        RunningTask() {
        override fun running() {
            if (dataList == null) {
                return
            }
            var count = 0
            val maxSize = dataMap.size
            for (i in 0 until dataList!!.size) {
                val item = dataList!![i]
                val map = dataMap[item.baseAsset + item.quoteAsset]
                if (map != null) {
                    // map["E"] goes to time, "c" to price, "v" to volume and "q" to amount.
                    item.time = Parse.getInstance().parseLong(map["E"])
                    item.price = Parse.getInstance().toString(map["c"])
                    item.volume = Parse.getInstance().toString(map["v"])
                    item.amount = Parse.getInstance().toString(map["q"])
                    // change24h is computed by StockUtils from map["o"] and the price that was
                    // just set.
                    item.change24h = Parse.getInstance()
                        .toString(StockUtils.getInstance().getZDF(map["o"], item.price))
                    count += 1
                    // The loop stops once every entry of the map has been matched. If some keys
                    // match no pair, the whole list is scanned.
                    if (count == maxSize) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Loads the main pair list. Every failure path hands this same callback back to HttpClient.
     */
    inner class MarketGetDataCallback :
        AppGetDataCallback(
            "v1/market/trading-pairs",
            object :
                TypeToken<TradingPairsListBean>() {}.type
        ) {
        init {
            setCheckToken(true)
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            if (type == BaseHttpCallback.DataType.MODEL) {
                val bean = obj as TradingPairsListBean
                val list = bean.list
                if (list != null) {
                    for (info in list) {
                        // If any pair has type 2, the new-coin flag is set and subscribeSelf is
                        // called once; the loop then stops.
                        if (info.type == 2) {
                            /**存在新币时订阅**/
                            QuotationSubscribeUtils.getInstance().setNewCoin(true)
                            QuotationSubscribeUtils.getInstance().subscribeSelf()
                            break
                        }
                    }
                    // This replaces dataList. The leveraged pairs are added later by MyThread,
                    // after the leveraged request succeeds.
                    dataList = list.toMutableList()
                    HttpClient.getInstance().addGetDataCallback(etfCallback)
                } else {
                    // A missing list is sent through onError, which registers the request again.
                    onError(200, R.string.data_error)
                }
            } else {
                onError(200, R.string.data_error)
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            // The outer callback field refers to this same instance, so the failed request is
            // handed back to HttpClient.
            HttpClient.getInstance().addGetDataCallback(callback)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            HttpClient.getInstance().addGetDataCallback(callback)
        }

        override fun onCancelled() {
            super.onCancelled()
            HttpClient.getInstance().addGetDataCallback(callback)
        }
    }

    /**
     * Loads the leveraged pairs in a single page, with offset 0 and limit 10000.
     */
    inner class ETFCallback : AppGetDataCallback(
        "v1/market/trading-pairs?quoteAsset=LEVERAGED&offset=0&limit=10000",
        object : TypeToken<TradingPairsListBean>() {}.type
    ) {

        init {
            setCheckToken(true)
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            if (type == BaseHttpCallback.DataType.MODEL) {
                val bean = obj as TradingPairsListBean
                val list = bean.list
                if (list != null) {
                    etfList = list.toMutableList()
                    // A MyThread still running from an earlier response is cancelled, so only the
                    // newest one merges and posts.
                    if (myThread != null) {
                        myThread!!.cancel()
                    }
                    myThread = MyThread()
                    ExecutorServiceUtils.getInstance().executorService.execute(myThread!!)
                } else {
                    onError(200, R.string.data_error)
                }
            } else {
                onError(200, R.string.data_error)
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            // Failures hand etfCallback back to HttpClient, just as MarketGetDataCallback does
            // with its own request.
            HttpClient.getInstance().addGetDataCallback(etfCallback)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            HttpClient.getInstance().addGetDataCallback(etfCallback)
        }

        override fun onCancelled() {
            super.onCancelled()
            HttpClient.getInstance().addGetDataCallback(etfCallback)
        }
    }

    /**
     * The latest merge task. ETFCallback uses it to cancel the previous one.
     */
    private var myThread: MyThread? = null

    /**
     * Runs once per leveraged-list response. In order, it appends etfList to dataList, posts
     * message 1, builds the symbol list and posts message 4. isCancel is checked between these
     * steps.
     */
    inner class MyThread : CancellableTask() {
        override fun running() {
            if (dataList == null || isCancel) {
                return
            }
            if (etfList != null) {
                // This appends to the dataList set by the latest main-list response.
                dataList!!.addAll(etfList!!)
            }
            // Message 1 is posted before the symbols are built, so waiting callbacks are served
            // without waiting for the subscription.
            HandlerUtils.getInstance().sendEmptyMessage(handler, 1)
            val list = mutableListOf<String>()
            for (pairInfo in dataList!!) {
                if (isCancel) {
                    return
                }
                list.add(pairInfo.baseAsset + pairInfo.quoteAsset)
            }
            // A subscription is requested only when there is at least one symbol.
            if (!isCancel && list.size >= 1) {
                HandlerUtils.getInstance().sendMessage(handler, 4, list)
            }
        }
    }

    companion object {
        private var instance: MarketUtils? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MarketUtils {
            if (instance == null) {
                instance = MarketUtils()
            }
            return instance!!
        }
    }
}
