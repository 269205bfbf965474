/*
 * Backs a trading-pair search screen. A search key set by getTrade filters each market snapshot
 * that the data center emits. The matches are sorted with prefix hits first and published through
 * tradeListLivedata, while the shared history list from AppOptionalUtils is mirrored into
 * historyListLivedata. initHistory must be called before any results or history updates arrive,
 * since it registers both the history listener and the lifecycle-bound market observer. Favorite
 * toggles change AppOptionalUtils locally before the add or remove request is sent.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.entity.TradPairInfo
import com.binance.home.utils.AppOptionalUtils
import com.binance.home.utils.MarketCallback
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.DataCenterEvent
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.cloud.lib.common.eventbus.Scheduler
import java.util.Locale

class HomeSearchViewModel : BaseSimpleViewModel() {

    var marketCallback: MarketCallback? = null
    var historyListLivedata = MutableLiveData<List<TradPairInfo>>()
    var tradeListLivedata = MutableLiveData<List<TradPairInfo>>()
    /**
     * A new comparator is built on every read, so each sort uses curSearchKey as it stands at that
     * moment.
     */
    private val comparable: SortComparator
        get() = SortComparator()
    /**
     * Written by getTrade and read from the IO-scheduled market observer; with the empty default,
     * every snapshot yields an empty list until a key is set.
     */
    private var curSearchKey = ""

    private val historyCallback = object : AppOptionalUtils.OnHistoryListener {
        override fun onHistoryChanged(historyList: List<TradPairInfo>?) {
            // A null history list leaves the last published value in place.
            historyList?.let {
                historyListLivedata.value = it
            }
        }
    }

    fun initHistory(owner: LifecycleOwner) {
        AppOptionalUtils.getInstance().addOnHistoryListener(historyCallback)

        // Runs on the IO scheduler for each market snapshot while owner is active, which is why
        // results go out with postValue rather than value.
        DataCenterEvent.getMarketEvent().observeInLifecycle(owner, scheduler = Scheduler.IO) {
            if (it == null) {
                return@observeInLifecycle
            }
            val tempList = arrayListOf<TradPairInfo>()
            for (map in it) {
                val symbol = map.key
                val tradePair = map.value
                var filter = false
                // Only the key is uppercased, and the symbol is matched as given, so key "btc"
                // matches a symbol containing "BTC".
                if (curSearchKey.isNotEmpty() && symbol.contains(curSearchKey.uppercase(Locale.ROOT))) {
                    filter = true
                }
                // A key of "/" keeps every pair; any other key keeps only the symbols it matched.
                if (!filter && curSearchKey != "/") {
                    continue
                }
                val tradePairInfo = TradPairInfo()
                tradePairInfo.baseAsset = tradePair.baseAsset
                tradePairInfo.quoteAsset = tradePair.quoteAsset
                tradePairInfo.price = tradePair.latestPrice
                tradePairInfo.change24h = tradePair.priceDiffRateIn24h
                tradePairInfo.amount = tradePair.amount
                tradePairInfo.symbol = tradePair.symbol
                tradePairInfo.type = tradePair.type
                tempList.add(tradePairInfo)
            }
            tempList.sortWith(comparable)

            // For a logged-in user, the sorted list goes through FilterOptionalCallback and the
            // content it returns is posted; otherwise the sorted list is posted directly.
            if (UserManager.getInstance().isLogin()) {
                AppOptionalUtils.getInstance().addFilterOptionalCallback(object :
                    AppOptionalUtils.FilterOptionalCallback(tempList) {
                    override fun onRequestOk(content: List<TradPairInfo>) {
                        tradeListLivedata.postValue(content.toMutableList())
                    }

                    override fun onCancel() {}
                })
            } else {
                tradeListLivedata.postValue(tempList)
            }
        }
    }

    fun addHistory(info: TradPairInfo) {
        AppOptionalUtils.getInstance().addHistory(info)
    }

    fun clearHistory() {
        AppOptionalUtils.getInstance().clearHistory()
    }

    fun getTrade(search: String) {
        // Changing the key clears the visible list at once, and new results appear only with the
        // next market snapshot; setting value directly requires the main thread.
        if (search != curSearchKey) {
            tradeListLivedata.value = arrayListOf()
        }
        curSearchKey = search
    }


    interface OnSwitchTradeListener {
        fun onSwitchTrade(symbol: String, type: Int, side: Int)
    }

    fun setFavorite(tradPairInfo: TradPairInfo) {
        val params: MutableMap<String, Any> = HashMap()
        params["symbol"] = tradPairInfo.symbol.toString()
        var url = "v1/favorites/add"
        // The local favorites change before the request is sent, and the endpoint is chosen from
        // the current isFavorit flag.
        if (tradPairInfo.isFavorit) {
            url = "v1/favorites/remove"
            AppOptionalUtils.getInstance().removeOptional(tradPairInfo)
        } else {
            AppOptionalUtils.getInstance().addOptional(tradPairInfo)
        }

        HttpClient.getInstance()
            .addPostJSONObjectCallback(object : AppPostJSONObjectCallback(
                url,
                params
            ) {
                override fun onRequest(entry: Any?, dataType: BaseHttpCallback.DataType) {
                    // The toast is chosen from isFavorit as read when the response arrives.
                    if (tradPairInfo.isFavorit) {
                        showToast(com.binance.home.R.string.favorites_add_ok)
                    } else {
                        showToast(com.binance.home.R.string.favorites_remove_ok)
                    }
                }

                override fun onServerError(errorCode: Int, errorMsg: String) {
                    showToast(errorMsg)
                    // Both error paths show the message, then call removeOptional or addOptional
                    // according to isFavorit at that time.
                    if (tradPairInfo.isFavorit) {
                        AppOptionalUtils.getInstance().removeOptional(tradPairInfo)
                    } else {
                        AppOptionalUtils.getInstance().addOptional(tradPairInfo)
                    }
                }

                override fun onError(errorCode: Int, resStr: Int) {
                    showToast(resStr)
                    if (tradPairInfo.isFavorit) {
                        AppOptionalUtils.getInstance().removeOptional(tradPairInfo)
                    } else {
                        AppOptionalUtils.getInstance().addOptional(tradPairInfo)
                    }
                }

            })
    }

    inner class SortComparator : Comparator<TradPairInfo> {
        /**
         * Captured once at construction; an empty key matches every prefix and "/" matches none,
         * so both fall back to plain alphabetical order.
         */
        private val key = curSearchKey.uppercase(Locale.ROOT)

        override fun compare(o1: TradPairInfo, o2: TradPairInfo): Int {
            val current1 = o1.baseAsset + "/" + o1.quoteAsset
            val current2 = o2.baseAsset + "/" + o2.quoteAsset
            // Pairs whose BASE/QUOTE text starts with the key sort first, so key "BT" puts
            // "BTC/USDT" before "ABT/USDT" even though "A" sorts before "B".
            if (current2.startsWith(key) &&
                !current1.startsWith(key)
            ) {
                return 1
            }
            if (!current2.startsWith(key) &&
                current1.startsWith(key)
            ) {
                return -1
            }
            return current1.compareTo(current2)
        }
    }
}
