/*
 * Runs a keyword search over trade pairs and publishes each result as a list paired with a flag
 * telling whether the keyword changed. getTrade stores the keyword, fetches the market list and
 * publishes the filtered pairs. initHistory loads saved search history and, while the owner is at
 * least STARTED, rebuilds the current results from market push data. searchKeyword and
 * searchChanged are shared by the main-thread search and the IO-thread push handler, so they are
 * guarded by the view model's own monitor.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.home.entity.TradPairInfo
import com.binance.home.newhome.repo.HomeRepo
import com.binance.home.utils.SearchHistoryUtil
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.room.CloudDatabase
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.Serializable
import java.util.Comparator
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

class HomeSearchTradingPairViewModel : BaseSimpleViewModel() {

    /**
     * Filled once per initHistory call from the search history table, posted from the IO thread.
     */
    val history = MutableLiveData<ArrayList<String>>()

    //结果要判断search是否发生了变化，变化标记放在Pair的second
    val searchResult = MutableLiveData<Pair<List<TradPairInfo>, Boolean>>()

    /**
     * Set by getTrade when the keyword differs from the previous one; cleared after an
     * empty-keyword publication or by the next push update.
     */
    private var searchChanged: Boolean = false
    var searchKeyword: String = ""

    fun getTrade(search: String) {
        viewModelScope.launch {

            // Locked because the push handler reads and clears the flag on the IO scheduler.
            synchronized(this@HomeSearchTradingPairViewModel) {
                searchChanged = (searchKeyword != search)

                searchKeyword = search
            }

            // Clearing the keyword publishes an empty list at once, e.g. going from "BTC" to ""
            // posts (empty, true) without a network call.
            if (searchKeyword.isEmpty()) {
                searchResult.value = Pair(ArrayList(), searchChanged)
                searchChanged = false
                return@launch
            }

            // The result is set with value rather than posted; viewModelScope launches on the main
            // dispatcher by default, which LiveData requires for that.
            val holder = HomeRepo.getMarketList()
            holder.onSuccess {
                it?.let {
                    searchResult.value = Pair(filterTradePairs(it.list), searchChanged)
                }
            }

        }
    }

    fun initHistory(owner: LifecycleOwner) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchHistoryUtil =
                SearchHistoryUtil(
                    CloudDatabase.getDatabase(AppUtils.getContext()).searchHistoryDao()
                )
            history.postValue(searchHistoryUtil.queryHistory())
        }

        DataCenterEvent.getMarketEvent().observeInLifecycle(
            owner,
            scheduler = Scheduler.IO
        ) {
            // Pushes arriving while the owner is below STARTED are dropped, not queued.
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@observeInLifecycle
            }
            if (it == null) {
                return@observeInLifecycle
            }
            if (searchKeyword.isEmpty()) return@observeInLifecycle
            // Only pairs already in the current result are refreshed from the push; with no result
            // yet the list is empty, so pushes never add new symbols.
            val cloneList = searchResult.value?.first?.map { info ->
                wssDataToInfo(info, it)
            }?.toMutableList() ?: ArrayList()
            val filtered = filterTradePairs(cloneList)
            // Read and cleared together so only the first update after a keyword change reports it.
            val changed = synchronized(this@HomeSearchTradingPairViewModel) {
                searchChanged.also { searchChanged = false }
            }
            //深拷贝一份再post
            searchResult.postValue(Pair(DisplayUtils.getInstance().deepCopy(filtered as Serializable) as MutableList<TradPairInfo>, changed))
        }
    }

    /**
     * One instance serves every sort, since it reads searchKeyword at compare time rather than
     * capturing it.
     */
    val sorter by lazy(LazyThreadSafetyMode.NONE) { SearchRelevanceComparator() }

    fun filterTradePairs(tradeList: List<TradPairInfo>): List<TradPairInfo> {
        val result = ArrayList<TradPairInfo>()
        for (tradPairInfo in tradeList) {
            // Mutates the incoming item, so favorite marks stay current on every pass, including
            // push refreshes.
            tradPairInfo.isFavorit = FavoriteRegistry.getFavorites().contains(tradPairInfo.symbol)
            // Matching is case-insensitive on the keyword side only, e.g. "eth" becomes "ETH" and
            // matches any symbol containing it; a null symbol never matches.
            var contains = searchKeyword.isNotEmpty() && tradPairInfo.symbol?.contains(searchKeyword.uppercase(
                Locale.ROOT)) ?: false
            // The keyword "/" keeps every pair, whatever the symbol check gave.
            if (contains || searchKeyword == "/") {
                result.add(tradPairInfo)
            }
        }
        return result.toMutableList().apply {
            sortWith(sorter)
        }
    }

    /**
     * Uses the same monitor as the keyword blocks.
     */
    @Synchronized
    private fun wssDataToInfo(info: TradPairInfo, wssMap: ConcurrentSkipListMap<String, TradePair>?):TradPairInfo {
        // Looks up the push map by "BASE_QUOTE"; with no entry, the existing item is returned
        // unchanged.
        var pair = wssMap?.get("${info.baseAsset}_${info.quoteAsset}") ?: return info
        // Builds a new item from the push entry; fields not copied here keep TradPairInfo
        // defaults.
        return TradPairInfo().apply {
            symbol = pair.symbol
            baseAsset = pair.baseAsset
            quoteAsset = pair.quoteAsset
            price = pair.latestPrice
            change24h = pair.priceDiffRateIn24h
            amount = pair.amount
            isFavorit = FavoriteRegistry.getFavorites().contains(symbol)
        }
    }

    /**
     * Pairs whose "BASE/QUOTE" text starts with the upper-cased keyword come first, the rest
     * follow, and each group is alphabetical; with keyword "eth", "ETH/USDT" sorts before
     * "BNB/ETH".
     */
    inner class SearchRelevanceComparator : Comparator<TradPairInfo> {
        override fun compare(o1: TradPairInfo, o2: TradPairInfo): Int {
            val pair1 = "${o1.baseAsset}/${o1.quoteAsset}"
            val pair2 = "${o2.baseAsset}/${o2.quoteAsset}"
            if (pair2.startsWith(searchKeyword.uppercase(Locale.ROOT)) && !pair1.startsWith(searchKeyword.uppercase(Locale.ROOT)))
                return 1
            if (!pair2.startsWith(searchKeyword.uppercase(Locale.ROOT)) && pair1.startsWith(searchKeyword.uppercase(Locale.ROOT)))
                return -1
            return pair1.compareTo(pair2)
        }
    }
}
