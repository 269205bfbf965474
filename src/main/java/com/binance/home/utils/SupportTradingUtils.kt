/*
 * Gives each registered listener its own list of trading pairs, minus those the server marks as
 * not spot-tradable. The server's symbol list is fetched through HttpClient and cached for ten
 * minutes. With a fresh cache, a new registration is filtered right away on the thread pool;
 * otherwise a new SymbolsCallback filters for every waiting listener once data arrives. FilterTask
 * posts the result to the handler, which unregisters the listener and then calls it, so each
 * registration is answered at most once. Each listener's isRemove flag is the shared cancel signal
 * checked by the filtering, delivery and error paths.
 */
package com.binance.home.utils

import android.content.Context
import android.os.Bundle
import android.os.Message
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.R
import com.binance.home.entity.SupportTradingDataBean
import com.binance.home.entity.SupportTradingListBean
import com.binance.home.entity.TradPairInfo
import com.google.gson.reflect.TypeToken
import com.x.library.base.AppRuntime
import com.x.library.base.BaseContextHandler
import com.x.library.base.RunningTask
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.MessageSender
import com.app.library.utils.ThreadPoolManager
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

class SupportTradingUtils {
    private var tradingList: List<SupportTradingListBean>? = null
    private var symbolsCallback: SymbolsCallback? = null
    private var lastFetchTime: Long = 0
    /**
     * 10 * 60 * 1000 = 600,000 ms, so a registration 600,001 ms after the last fetch starts a new
     * request.
     */
    private val cacheDuration = 10 * 60 * 1000


    private val callbacks: MutableList<OnSupportTradingCallback> =
        Collections.synchronizedList(ArrayList())
    private val handler: BaseContextHandler = object :
        BaseContextHandler(AppRuntime.context) {
        override fun handleMessage(mContext: Context?, msg: Message?) {
            when (msg!!.what) {
                1 -> {
                    var callback: SupportTradingUtils.OnSupportTradingCallback =
                        msg.obj as SupportTradingUtils.OnSupportTradingCallback
                    // A listener cancelled after its message was queued is dropped here without
                    // being called.
                    if (callback.isRemove) {
                        return
                    }
                    // Unregistering before the call means a listener that registers again from
                    // inside its callback is treated as new and filtered again.
                    removeCallback2(callback)
                    callback.onSupportTradingCallback(msg.data.getSerializable("data") as MutableList<TradPairInfo>)
                }
            }
        }
    }


    @Synchronized
    fun addCallback(callback: OnSupportTradingCallback?) {
        updateCallbackStatus(1, callback)
    }

    @Synchronized
    fun updateCallbackStatus(status: Int, callback: OnSupportTradingCallback?) {
        // Status 0 cancels and drops every listener, 1 registers one and 2 unregisters one; a null
        // listener is ignored for 1 and 2.
        if (status == 0) {
            var i = 0
            val count = callbacks.size
            while (i < count) {
                callbacks[i].isRemove = true
                i++
            }
            callbacks.clear()
        } else if (callback == null) {
            return
        } else {
            val size = callbacks.indexOf(callback)
            when (status) {
                // A listener already in the list is not added twice and starts no new filtering.
                1 -> if (size < 0) {
                    callback.isRemove = false
                    callbacks.add(callback)
                    // A missing list forces a request even inside the ten minutes.
                    if (System.currentTimeMillis() - lastFetchTime > cacheDuration || tradingList == null) {
                        HttpClient.getInstance().removeCallback(symbolsCallback)
                        symbolsCallback = SymbolsCallback()
                        HttpClient.getInstance().addGetDataCallback(symbolsCallback)
                    } else {
                        ThreadPoolManager.getInstance().executor
                            .execute(FilterTask(callback, tradingList!!))
                    }
                }
                2 -> if (size > -1) {
                    callback.isRemove = true
                    callbacks.removeAt(size)
                }
            }
        }
    }

    @Synchronized
    fun removeCallback2(callback: OnSupportTradingCallback?) {
        updateCallbackStatus(2, callback)
    }


    internal inner class FilterTask(
        private val callback: OnSupportTradingCallback,
        private val list: List<SupportTradingListBean>
    ) : RunningTask() {
        override fun running() {
            // This is the listener's own list, filtered in place, so the caller's list is changed
            // and that same object is delivered.
            val filterList = callback.data
            // A listener without a list still gets an answer: an empty list.
            if (filterList == null) {
                if (callback.isRemove) {
                    return
                }
                val data = Bundle()
                data.putSerializable("data", java.util.ArrayList<TradPairInfo>())
                MessageSender.getInstance()
                    .sendMessage(handler, 1, callback, data)
                return
            }

            // 移除不支持现货交易的交易对
            for (i in filterList.size - 1 downTo 0) {
                if (callback.isRemove) return
                // Walking from the end keeps removals from shifting unvisited items: for [A, B, C]
                // with B disabled, C stays at index 2, B is removed at 1, and A stays at 0.
                val item = filterList[i]
                for (bean in list) {
                    if (callback.isRemove) return
                    // Only an exact symbol match with spotTradingEnable 0 removes an item, so
                    // symbols missing from the server list are kept.
                    if (item.symbol == bean.symbol && bean.spotTradingEnable == 0) {
                        filterList.removeAt(i)
                    }
                }
            }
            // Cancellation is checked at each step, so a listener removed mid-filter gets no
            // message.
            if (callback.isRemove) return
            val data = Bundle()
            data.putSerializable(
                "data",
                filterList as Serializable
            )
            MessageSender.getInstance().sendMessage(handler, 1, callback, data)
        }
    }

    internal inner class SymbolsCallback : AppGetDataCallback(
        "v1/common/symbols",
        object : TypeToken<SupportTradingDataBean>() {}.type
    ) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            // This is set even when the request fails, which restarts the cache window; with no
            // list cached, the null check in updateCallbackStatus still forces a retry.
            lastFetchTime = System.currentTimeMillis()
            // An error is reported only when no list was ever loaded.
            if (obj == null || type != BaseHttpCallback.DataType.MODEL) {
                if (tradingList == null) {
                    onError(200, R.string.data_error)
                }
                return
            }
            tradingList = (obj as SupportTradingDataBean).list
            if (tradingList != null) {
                var i = 0
                val size = callbacks.size
                while (i < size) {
                    // Every listener registered at this moment gets its own FilterTask over the
                    // same server list.
                    ThreadPoolManager.getInstance().executor
                        .execute(FilterTask(callbacks[i], tradingList!!))
                    i++
                }
            }
        }

        override fun onError(errorCode: Int, resStr: Int) {
            var i = 0
            val size = callbacks.size
            while (i < size) {
                // Marking each listener removed stops any FilterTask already running for it and
                // keeps the handler from delivering to it.
                callbacks[i].isRemove = true
                callbacks[i].onError(errorCode, resStr)
                i++
            }
            callbacks.clear()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            var i = 0
            val size = callbacks.size
            while (i < size) {
                callbacks[i].isRemove = true
                callbacks[i].onServerError(errorCode, errorMsg)
                i++
            }
            callbacks.clear()
        }
    }

    /**
     * data is the list to filter; isRemove starts false and is set to true when this class drops
     * the listener or answers it.
     */
    abstract class OnSupportTradingCallback(data: MutableList<TradPairInfo>?) {
        val data: MutableList<TradPairInfo>?
        var isRemove: Boolean

        abstract fun onSupportTradingCallback(list: MutableList<TradPairInfo>)

        abstract fun onError(errorCode: Int, resStr: Int)

        abstract fun onServerError(errorCode: Int, errorMsg: String?)

        init {
            this.data = data
            this.isRemove = false
        }
    }

    companion object {
        private var instance: SupportTradingUtils? = null

        /**
         * Creates one instance on first use, so all callers share the cache and the listener list.
         */
        fun getInstance(): SupportTradingUtils {
            if (instance == null) {
                instance = SupportTradingUtils()
            }
            return instance!!
        }
    }
}
