/*
 * Holds the data behind a home search screen as LiveData: saved search history, trading pairs,
 * launchpool projects and top searches. History is read and written through a Room-backed helper
 * on the IO dispatcher, and every result is published with postValue from inside those coroutines.
 * The network loads run in viewModelScope and hand their results to small handler objects that
 * take this view model. markFavorites and wssDataToInfo set each pair's favorite flag from
 * FavoriteRegistry, and TradPairComparator gives the sort order.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.home.entity.LaunchpoolInfo
import com.binance.home.entity.TopSearchList
import com.binance.home.entity.TradPairInfo
import com.binance.home.newhome.repo.HomeRepo
import com.binance.home.utils.SearchHistoryUtil
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.room.CloudDatabase
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.x.library.httputils.HttpClient

import java.util.Comparator
import java.util.concurrent.ConcurrentSkipListMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeSearchViewModel2: BaseSimpleViewModel() {
    /**
     * Changed only through postValue calls in addHistory, clearHistory and initHistory, all of
     * which run on the IO dispatcher.
     */
    var searchHistory = MutableLiveData<ArrayList<String>>()
    var tradePairs = MutableLiveData<List<TradPairInfo>>()
    val launchpoolList = MutableLiveData<List<LaunchpoolInfo>>()
    val topSearchList = MutableLiveData<TopSearchList>()
    /**
     * Created on the first sort and never recreated; NONE means no locking is done around that
     * first creation.
     */
    val comparator by lazy(LazyThreadSafetyMode.NONE) { TradPairComparator() }

    /**
     * The input items themselves get the new flag, because apply returns the same object, but the
     * input list keeps its order; only the copy is sorted.
     */
    internal fun markFavorites(tradeList: List<TradPairInfo>): List<TradPairInfo> =
        tradeList
            .map {
                it.apply {
                    isFavorit = FavoriteRegistry.getFavorites().contains(symbol)
                }
            }
            .toMutableList()
            .apply { sortWith(comparator) }

    // Builds a fresh entry from the live market data when the pair is present in it.
    @Synchronized
    internal fun wssDataToInfo(info: TradPairInfo, wssMap: ConcurrentSkipListMap<String,TradePair>?): TradPairInfo {
        // For baseAsset "BTC" and quoteAsset "USDT", the lookup key is "BTC_USDT".
        val key = info.baseAsset + "_" + info.quoteAsset
        var wssData = if (wssMap != null) wssMap[key] else null
        if (wssData != null) {
            val tradeInfo = TradPairInfo()
            tradeInfo.symbol = wssData.symbol
            tradeInfo.baseAsset = wssData.baseAsset
            tradeInfo.quoteAsset = wssData.quoteAsset
            tradeInfo.price = wssData.latestPrice
            tradeInfo.change24h = wssData.priceDiffRateIn24h
            tradeInfo.amount = wssData.amount
            // The flag is recomputed here because a newly built entry starts without one.
            tradeInfo.isFavorit = FavoriteRegistry.getFavorites().contains(tradeInfo.symbol)
            return tradeInfo
        } else {
            // When the map is null or has no such key, the caller gets back the same object it
            // passed in.
            return info
        }
    }

    fun addHistory(info: String?) {
        // Null or empty input returns at once, and nothing is written.
        if (!info.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // The write and the read happen in one coroutine, so the list that gets posted
                // already holds the new term.
                SearchHistoryUtil(CloudDatabase.getDatabase(AppUtils.getContext()).searchHistoryDao()).recordHistory(info)
                val list = SearchHistoryUtil(CloudDatabase.getDatabase(AppUtils.getContext()).searchHistoryDao()).queryHistory()
                searchHistory.postValue(list)
            }
        }
    }

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            SearchHistoryUtil(CloudDatabase.getDatabase(AppUtils.getContext()).searchHistoryDao()).clearAllHistory()
            // Posts an empty list directly instead of reading the table again after the clear.
            searchHistory.postValue(ArrayList())
        }
    }

    fun loadLaunchpoolList() {
        viewModelScope.launch {
            CloudPreRequest.usePreload("/home/search", arrayOf<Any>("cloud/bapi/earn/v1/public/lending/launchpool/project/list")) {
                HomeRepo.getLaunchpoolList()
            }.onSuccess {
                // Only projects with status ONGOING or WARMING are kept. A null response or a null
                // list posts an empty list, so observers still get a value.
                val projects = it?.list?.filter { info -> info.status == "ONGOING" || info.status == "WARMING" } ?: emptyList()
                launchpoolList.postValue(projects)
            }.onFailure(LaunchpoolRefreshDelay(this@HomeSearchViewModel2))
        }
    }

    fun loadTopSearchList() {
        viewModelScope.launch {
            // Uses the same "/home/search" preload key as loadLaunchpoolList but a different
            // request path, and passes a fallback request.
            CloudPreRequest.usePreload("/home/search", arrayOf<Any>("bapi/composite/v1/friendly/symbol/top/list"),
                fallbackRequest = TopSearchListFetcher()
            ).onSuccess(TopSearchListPoster(this@HomeSearchViewModel2))
                .onFailure(TopSearchRefreshDelay(this@HomeSearchViewModel2))

        }
    }

    fun loadMarketTrades() {
        viewModelScope.launch{
            HomeRepo.getMarketList()
                .onSuccess(TradePairsResultHandler(this@HomeSearchViewModel2))
                .onFailure(TradePairsRefreshDelay(this@HomeSearchViewModel2))
        }
    }

    fun initHistory(owner : LifecycleOwner) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SearchHistoryUtil(CloudDatabase.getDatabase(AppUtils.getContext()).searchHistoryDao()).queryHistory()
            searchHistory.postValue(list)
        }
        // This observer is tied to the owner's lifecycle and delivered on the IO scheduler. It
        // runs independently of the history query started above, and the two are not ordered.
        DataCenterEvent.getMarketEvent().observeInLifecycle(owner, scheduler = Scheduler.IO,
            block = HistoryPairsInitializer(owner, this))
    }

    fun requestSymbol(symbol: String?) {
        // A null symbol returns before any coroutine is launched.
        if (symbol == null) return
        viewModelScope.launch(block = ReportTopSearchTask(symbol))
    }

    fun toggleFavorite(tradPairInfo: TradPairInfo) {
        val orientation = tradPairInfo.isFavorit
        val map = hashMapOf<String, Any>().apply {
            put("symbol", tradPairInfo.symbol.toString())
        }
        // The flag is read before the request. For example, a pair that is not a favorite posts to
        // the add path, and its original false value goes to the callback.
        val path = if (!orientation) {
            "v1/favorites/add"
        } else {
            "v1/favorites/remove"
        }

        HttpClient.getInstance().addPostJSONObjectCallback(FavoriteToggleCallback(path, map, orientation, this, tradPairInfo))
    }

    inner class TradPairComparator : Comparator<TradPairInfo> {
        override fun compare(o1: TradPairInfo, o2: TradPairInfo): Int {
            // The sort is by the plain string "base/quote", so "BTC/USDT" sorts before "ETH/BTC".
            val user = "${o1.baseAsset}/${o1.quoteAsset}"
            val account = "${o2.baseAsset}/${o2.quoteAsset}"

            return user.compareTo(account)
        }
    }
}
