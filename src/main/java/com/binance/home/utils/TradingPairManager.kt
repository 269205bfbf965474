/*
 * Loads the market's trading-pair list once, keeps its prices current from the quotation ticker
 * stream, and answers one-shot filter requests from registered MarketCallback objects. Creating
 * the singleton fires the all-pairs request; on success it chains the leveraged-pairs request, and
 * either outcome of that starts SymbolListTask, which merges both lists, posts message 1 to mark
 * the data loaded and message 4 to subscribe the ticker for the merged symbols. A callback added
 * before loading waits, with a 30 s timeout, until message 1 runs its CallbackFilterTask; one
 * added later is filtered at once. Filtering runs on the thread pool over deep copies, and
 * results, timeouts and subscription changes all pass through the one handler, which removes a
 * callback once it is answered or times out.
 */
package com.binance.home.utils

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.ToastUtils
import com.cloud.lib.common.utils.TradeUtils
import com.google.gson.reflect.TypeToken
import com.x.library.base.CancellableTask
import com.x.library.base.RunningTask
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.MessageSender
import com.app.library.utils.ThreadPoolManager
import com.app.library.utils.ValueConverter
import java.io.Serializable

/**
 * The private constructor means the one instance comes from the companion's lazy getter, whose
 * creation also starts the first request in init.
 */
class TradingPairManager private constructor() {

    /**
     * Set to true only by handler message 1 and never reset, so after the first load new callbacks
     * are filtered at once instead of waiting.
     */
    private var loaded: Boolean = false
    /**
     * After SymbolListTask runs, this also holds the leveraged pairs, and TickerUpdateTask
     * overwrites its items' price fields in place.
     */
    private var allPairs: MutableList<TradPairInfo>? = null
    /**
     * Kept apart from allPairs so a "LEVERAGED" filter can return these pairs and quote-asset
     * filters can leave them out.
     */
    private var leveragedPairs: MutableList<TradPairInfo>? = null
    /**
     * Written by the network callbacks and read inside the synchronized updateCallbackState, where
     * it decides whether adding a callback retries the all-pairs request.
     */
    @Volatile
    private var allPairsFailed: Boolean = false

    /**
     * Callbacks waiting for a result; an entry stays until its result is delivered, it times out,
     * or it is removed.
     */
    private val callbacks = mutableListOf<MarketCallback>()
    private var allPairsCallback = AllPairsCallback()
    private var leveragedCallback = LeveragedPairsCallback()

    companion object {
        // Created lazily on first read under the companion lock, so the init block and its network
        // request run only once.
        // Its JVM getter takes another name, so it does not clash with getInstance() below.
        private var instance: TradingPairManager? = null
            @JvmName("instanceOrNew") @Synchronized get() {
                if (field == null) {
                    field = TradingPairManager()
                }
                return field
            }

        @Synchronized
        fun getInstance(): TradingPairManager {
            // Reading instance goes through the lazy getter above, so the value is created here
            // when missing and the !! does not throw.
            return instance!!
        }
    }

    @Synchronized
    fun addCallback(callback: MarketCallback) {
        // State 1 means add; see updateCallbackState.
        updateCallbackState(callback, 1)
    }

    // state 0 clears all callbacks, 1 adds the callback, any other value removes it
    @Synchronized
    fun updateCallbackState(callback: MarketCallback?, state: Int) {
        if (state == 0) {
            callbacks.clear()
        } else {
            if (callback == null) {
                return
            }
            // A callback already in the list has pos >= 0, so adding it again does nothing and no
            // second filter task or timeout is scheduled.
            val pos = callbacks.indexOf(callback)
            if (state == 1) {
                if (pos < 0) {
                    callback.isRemove = false
                    callbacks.add(callback)
                    // With data loaded, the callback is filtered on the pool and its result comes
                    // back through handler message 2.
                    if (loaded) {
                        callback.isTimeOut = false
                        ThreadPoolManager.getInstance().executor.execute(CallbackFilterTask(callback))
                    } else {
                        // A failed first load is retried by the next addCallback, using a freshly
                        // built AllPairsCallback.
                        if (allPairsFailed) {
                            allPairsFailed = false
                            allPairsCallback = AllPairsCallback()
                            HttpClient.getInstance().addGetDataCallback(allPairsCallback)
                        }
                        // isTimeOut stays true until message 1 clears it, so the message 3 posted
                        // here removes the callback and calls onTimeOut if no data arrives within
                        // 30000 ms.
                        callback.isTimeOut = true
                        MessageSender.getInstance().sendMessageDelayed(handler, 3, callback, 30000L)
                    }
                }
            } else if (pos > -1) {
                // Setting isRemove lets a running CallbackFilterTask stop early and makes pending
                // handler messages for this callback be ignored.
                callback.isRemove = true
                callbacks.removeAt(pos)
            }
        }
    }

    @Synchronized
    fun removeCallback(callback: MarketCallback?) {
        // State 2 takes the remove branch, because any state other than 0 or 1 removes.
        updateCallbackState(callback, 2)
    }

    private inner class AllPairsCallback : AppGetDataCallback(
        "v1/market/trading-pairs",
        object : TypeToken<TradingPairsListBean>() {}.type
    ) {
        init {
            setCheckToken(true)
        }

        override fun onCancelled() {
            super.onCancelled()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            // Recording the failure is what lets a later addCallback issue the request again.
            allPairsFailed = true
            ToastUtils.showToast(AppUtils.getApplication(), errorMsg, 1)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            allPairsFailed = true
            ToastUtils.showToast(AppUtils.getApplication(), "errorCode: " + errorCode, 1)
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            // Only MODEL responses are handled; other data types leave allPairs untouched and
            // start nothing further.
            if (type == BaseHttpCallback.DataType.MODEL) {
                val bean = obj as TradingPairsListBean
                if (bean.list != null) {
                    for (pairInfo in bean.list!!) {
                        // Finding one pair of type 2 or 3 turns on new-coin mode and resubscribes
                        // the quotation stream once, and the scan stops there.
                        if (pairInfo.type == 2 || pairInfo.type == 3) {
                            QuotationSubscribeUtils.getInstance().setNewCoin(true)
                            QuotationSubscribeUtils.getInstance().subscribeSelf()
                            break
                        }
                    }
                    // Copied into a mutable list so SymbolListTask can append the leveraged pairs
                    // to it later.
                    allPairs = bean.list.toMutableList()
                    // The leveraged request is chained only after a non-null list arrives; with a
                    // null list nothing further starts and waiting callbacks end by timeout.
                    HttpClient.getInstance().addGetDataCallback(leveragedCallback)
                }
            }
        }
    }

    private inner class LeveragedPairsCallback : AppGetDataCallback(
        "v1/market/trading-pairs?quoteAsset=LEVERAGED&offset=0&limit=10000",
        object : TypeToken<TradingPairsListBean>() {}.type
    ) {
        init {
            setCheckToken(true)
        }

        override fun onCancelled() {
            super.onCancelled()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            ToastUtils.showToast(AppUtils.getApplication(), errorMsg, 1)
            // A failed leveraged request still builds the symbol list and marks data loaded, using
            // the all-pairs list alone.
            startSymbolTask()
        }

        override fun onError(errorCode: Int, resStr: Int) {
            ToastUtils.showToast(AppUtils.getApplication(), "errorCode: " + errorCode, 1)
            startSymbolTask()
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            if (type == BaseHttpCallback.DataType.MODEL) {
                val bean = obj as TradingPairsListBean
                if (bean.list != null) {
                    // With a null list, leveragedPairs keeps its previous value.
                    leveragedPairs = bean.list.toMutableList()
                }
            }
            // Runs for every response type, after the list, if any, has been stored.
            startSymbolTask()
        }
    }

    private var symbolTask: SymbolListTask? = null

    private fun startSymbolTask() {
        // Cancelling the earlier task makes its isCancel checks stop it before it posts messages.
        symbolTask?.cancel()
        symbolTask = SymbolListTask()
        ThreadPoolManager.getInstance().executor.execute(symbolTask)
    }

    private inner class SymbolListTask : CancellableTask() {
        override fun running() {
            var trades: MutableList<TradPairInfo>?
            if (allPairs != null && !isCancel) {
                if (leveragedPairs != null) {
                    // The leveraged items are appended as the same objects, which lets the
                    // quote-asset filters later recognise and skip them with contains.
                    allPairs!!.addAll(leveragedPairs!!)
                }
                // Message 1 is posted before the symbol list is built, so waiting callbacks are
                // filtered over the merged list while the ticker subscription is still pending.
                MessageSender.getInstance().sendEmptyMessage(handler, 1)
                val symbolList = mutableListOf<String>()
                for (i in allPairs!!.indices) {
                    if (isCancel) {
                        return
                    }
                    trades = allPairs
                    // A symbol is base plus quote asset with no separator, e.g. "ETH" and "BTC"
                    // give "ETHBTC", the same key TickerUpdateTask looks up.
                    symbolList.add(trades!![i].baseAsset + trades!![i].quoteAsset)
                }
                // An empty symbol list posts no message 4, so the existing ticker subscription
                // stays as it is.
                if (!isCancel && symbolList.size >= 1) {
                    MessageSender.getInstance().sendMessage(handler, 4, symbolList)
                }
            }
        }
    }

    private var tickerCallback: TickerCallback? = null

    private inner class TickerCallback(symbols: MutableList<String>) : QuotationTickerCallback(symbols) {
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            // Ticker results are applied on the thread pool, off the thread that delivers them.
            ThreadPoolManager.getInstance().executor.execute(TickerUpdateTask(dataMap))
        }
    }

    private inner class TickerUpdateTask(private val tickerData: Map<String, Map<String, Any>>) : RunningTask() {
        override fun running() {
            // Before the first list arrives there is nothing to update, and the ticker data is
            // dropped.
            allPairs ?: return
            // Holding the entry count lets the scan stop early: with 3 ticker entries, the loop
            // ends at the third pair that matches.
            val total = tickerData.size
            var updateCount = 0
            for (i in allPairs!!.indices) {
                val item = allPairs!![i]
                val data = tickerData[item.baseAsset + item.quoteAsset]
                if (data != null) {
                    // Fields are overwritten on the shared items, so only lists built after this
                    // see the new values; results already delivered are deep copies and do not
                    // change.
                    item.time = ValueConverter.getInstance().toLong(data["E"])
                    item.price = ValueConverter.getInstance().toText(data["c"])
                    item.volume = ValueConverter.getInstance().toText(data["v"])
                    item.amount = ValueConverter.getInstance().toText(data["q"])
                    // The 24-hour change is worked out by TradeUtils from the ticker's "o" value
                    // and the price just stored.
                    item.change24h = TradeUtils.calculateChange24h(data["o"].toString(), item.price.toString())
                    updateCount++
                    // every received ticker has been applied
                    if (updateCount == total) {
                        break
                    }
                }
            }
        }
    }

    private inner class CallbackFilterTask(private val callback: MarketCallback) : Runnable {
        override fun run() {
            val split: Array<String>
            val search: String?
            var searchList: MutableList<TradPairInfo>
            var serializable: Serializable
            var index: Int
            var pairInfo: TradPairInfo?
            val result = mutableListOf<TradPairInfo>()
            // With no data loaded, an empty list is delivered to the callback.
            if (allPairs == null) {
                searchList = result
            } else {
                searchList = result
                search = callback.filter
                if (TextUtils.isEmpty(search)) {
                    // The isRemove checks before posting or inside loops drop work for a callback
                    // removed since the task started.
                    if (callback.isRemove) {
                        return
                    }
                    // A deep copy of the whole list is delivered for an empty filter, so receivers
                    // can change it without touching allPairs.
                    serializable = DisplayUtils.getInstance().deepCopy(allPairs!! as Serializable) as Serializable
                    val data = Bundle()
                    data.putSerializable("data", serializable as MutableList<TradPairInfo> as Serializable)
                    MessageSender.getInstance().sendMessageWithData(handler, 2, callback, data)
                    return
                } else if (callback is KeywordMarketCallback) {
                    searchList = result
                    // A filter with "/" is matched against "BASE/QUOTE" ignoring case, e.g.
                    // "eth/b" matches ETH/BTC and ETH/BNB.
                    if (search!!.contains("/")) {
                        index = 0
                        while (index < allPairs!!.size) {
                            if (callback.isRemove) {
                                return
                            }
                            pairInfo = allPairs!![index]
                            if ((pairInfo.baseAsset + "/" + pairInfo.quoteAsset).lowercase().contains(search.lowercase())) {
                                val bean = DisplayUtils.getInstance().deepCopy(pairInfo) as TradPairInfo
                                result.add(bean)
                            }
                            index++
                        }
                    } else {
                        index = 0
                        while (index < allPairs!!.size) {
                            if (callback.isRemove) {
                                return
                            }
                            pairInfo = allPairs!![index]
                            // Without "/", base and quote are joined and matched ignoring case,
                            // e.g. "eth" matches ETHBTC, ETHUSDT and BNBETH.
                            if ((ValueConverter.getInstance().toText(pairInfo.baseAsset).lowercase() + ValueConverter.getInstance().toText(pairInfo.quoteAsset).lowercase()).contains(search.lowercase())) {
                                val bean = DisplayUtils.getInstance().deepCopy(pairInfo) as TradPairInfo
                                result.add(bean)
                            }
                            index++
                        }
                        // pairs whose base asset matches are moved to the front
                        val nameResult = mutableListOf<TradPairInfo>()
                        // Walking backwards and inserting at index 0 keeps the original order
                        // inside both groups: [BNBETH, ETHBTC, ETHUSDT] with "eth" becomes
                        // [ETHBTC, ETHUSDT, BNBETH].
                        var i = result.size - 1
                        while (i >= 0) {
                            if (callback.isRemove) {
                                return
                            }
                            val pairInfo2 = result.get(i)
                            if (ValueConverter.getInstance().toText(pairInfo2.baseAsset).lowercase().contains(search.lowercase())) {
                                nameResult.add(0, pairInfo2)
                                result.removeAt(i)
                            }
                            i--
                        }
                        if (nameResult.size > 0) {
                            result.addAll(0, nameResult)
                        }
                        searchList = result
                    }
                } else {
                    var hasLeveraged: Boolean
                    // A comma list is handled part by part, so results are grouped in the order
                    // the parts are given; "USDT,LEVERAGED" gives the USDT pairs followed by all
                    // leveraged pairs.
                    if (search!!.contains(",")) {
                        split = search.split(",").toTypedArray()
                        index = 0
                        while (index < split.size) {
                            if (callback.isRemove) {
                                return
                            }
                            val quoteAsset = ValueConverter.getInstance().toText(split[index])
                            if ("LEVERAGED" == quoteAsset.uppercase()) {
                                if (leveragedPairs != null) {
                                    for (j in leveragedPairs!!.indices) {
                                        val item = leveragedPairs!![j]
                                        val bean = DisplayUtils.getInstance().deepCopy(item) as TradPairInfo
                                        result.add(bean)
                                    }
                                }
                            } else {
                                var i = 0
                                while (i < allPairs!!.size) {
                                    if (callback.isRemove) {
                                        return
                                    }
                                    pairInfo = allPairs!![i]
                                    // Quote matching uses contains, so "usd" matches both USDT and
                                    // BUSD quotes.
                                    if (ValueConverter.getInstance().toText(pairInfo.quoteAsset).lowercase().contains(quoteAsset.lowercase())) {
                                        hasLeveraged = false
                                        if (leveragedPairs != null) {
                                            // Leveraged pairs also sit in allPairs after the
                                            // merge, so they are skipped here and only come back
                                            // through an explicit LEVERAGED part.
                                            hasLeveraged = leveragedPairs!!.contains(pairInfo)
                                        }
                                        if (!hasLeveraged) {
                                            val bean = DisplayUtils.getInstance().deepCopy(pairInfo) as TradPairInfo
                                            result.add(bean)
                                        }
                                    }
                                    i++
                                }
                            }
                            index++
                        }
                        searchList = result
                    } else {
                        searchList = result
                        // A single "LEVERAGED" is matched ignoring case and returns deep copies of
                        // every leveraged pair, or an empty list if none were loaded.
                        if ("LEVERAGED" == search.uppercase()) {
                            if (leveragedPairs != null) {
                                index = 0
                                while (index < leveragedPairs!!.size) {
                                    val bean = DisplayUtils.getInstance().deepCopy(leveragedPairs!![index]) as TradPairInfo
                                    result.add(bean)
                                    index++
                                }
                                searchList = result
                            }
                        } else {
                            index = 0
                            while (index < allPairs!!.size) {
                                if (callback.isRemove) {
                                    return
                                }
                                pairInfo = allPairs!![index]
                                if (ValueConverter.getInstance().toText(pairInfo.quoteAsset).lowercase().contains(search.lowercase())) {
                                    hasLeveraged = false
                                    if (leveragedPairs != null) {
                                        hasLeveraged = leveragedPairs!!.contains(pairInfo)
                                    }
                                    if (!hasLeveraged) {
                                        val bean = DisplayUtils.getInstance().deepCopy(pairInfo) as TradPairInfo
                                        result.add(bean)
                                    }
                                }
                                index++
                            }
                            searchList = result
                        }
                    }
                }
            }
            // A last check, so a callback removed during filtering is not sent a result.
            if (callback.isRemove) {
                return
            }
            val data = Bundle()
            data.putSerializable("data", searchList as Serializable)
            MessageSender.getInstance().sendMessageWithData(handler, 2, callback, data)
        }
    }

    // what: 1 pairs loaded, 2 deliver a filtered result, 3 callback timed out, 4 resubscribe the ticker
    private var handler: Handler = object : Handler() {
        // Runs on the looper of the thread that created the manager, so loaded, tickerCallback and
        // the delivery to callbacks are all handled on that one thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A failed cast or an exception thrown by a callback is printed and does not escape
            // the handler.
            try {
                val what = msg.what
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what == 4) {
                                // The previous ticker callback is removed first, so only one
                                // subscription is active and it covers the latest symbol list.
                                tickerCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
                                val symbols = msg.obj as MutableList<String>
                                tickerCallback = TickerCallback(symbols).apply {
                                    QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(this)
                                }
                            }
                        } else if (msg.obj != null) {
                            if (msg.obj is MarketCallback) {
                                val callback = msg.obj as MarketCallback
                                // A callback whose filter task was already scheduled has isTimeOut
                                // cleared, so a late timeout message is ignored.
                                if (!callback.isRemove && callback.isTimeOut) {
                                    // The callback is removed before onTimeOut, so a result
                                    // computed afterwards finds isRemove set and is dropped.
                                    removeCallback(callback)
                                    callback.onTimeOut()
                                }
                            }
                        }
                    } else if (msg.obj != null) {
                        if (msg.obj is MarketCallback) {
                            val callback = msg.obj as MarketCallback
                            if (!callback.isRemove) {
                                // Each callback is answered once: it is removed before onResult
                                // and must be added again to receive newer data.
                                removeCallback(callback)
                                val bean = msg.data.getSerializable("data") as MutableList<TradPairInfo>
                                callback.onResult(bean)
                            }
                        }
                    }
                } else {
                    // Marking the data loaded and clearing pending timeout messages lets every
                    // waiting callback be filtered now.
                    loaded = true
                    MessageSender.getInstance().removeMessages(handler, 3)
                    if (callbacks.size > 0) {
                        for (j in callbacks.indices) {
                            val callback = callbacks.get(j)
                            callback.isTimeOut = false
                            ThreadPoolManager.getInstance().executor.execute(CallbackFilterTask(callback))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        // The first all-pairs request goes out when the singleton is created, before any callback
        // is added.
        HttpClient.getInstance().addGetDataCallback(allPairsCallback)
    }
}
