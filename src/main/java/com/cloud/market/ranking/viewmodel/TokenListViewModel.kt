/*
 * Turns a raw ranking-token list into the list for one tab and publishes it, with the scroll flag,
 * through a lazily created RankingTokenLiveData. Callers should store hot tokens and trading pairs
 * through the setters first, because the hot and pair steps read them. processOriginalData cancels
 * the earlier load job and runs the tab step in a coroutine from launchOnIO. All post steps share
 * the instance lock with processOriginalData.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.ranking.model.data.RankingToken
import com.cloud.market.ranking.model.response.MarketHotToken
import kotlinx.coroutines.Job
import zenrodor.RankingUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sorts and filters ranking tokens per tab and posts the result to [liveHolder].
 */
class TokenListViewModel : BaseViewModel() {

    /**
     * Created on first access to liveHolder; Kotlin's default lazy mode is synchronized, so
     * concurrent first reads get one instance.
     */
    private val holderLazy = lazy(LiveDataHolderFactory)

    /**
     * Copy-on-write lists let the IO coroutine read these while the setters replace their content
     * from another thread.
     */
    private val hotTokens = CopyOnWriteArrayList<MarketHotToken>()
    private val tradingPairs = CopyOnWriteArrayList<TradePair>()
    private var loadJob: Job? = null

    val liveHolder: RankingTokenLiveData
        get() = holderLazy.value

    /**
     * True only for these three exact tab names; the match is case-sensitive.
     */
    fun isMarketSortType(fragmentType: String): Boolean {
        return fragmentType == "Gainers" || fragmentType == "Losers" || fragmentType == "24hVol"
    }

    fun setHotTokens(list: List<MarketHotToken>) {
        hotTokens.clear()
        hotTokens.addAll(list)
    }

    fun setTradingPairs(list: List<TradePair>) {
        tradingPairs.clear()
        tradingPairs.addAll(list)
    }

    @Synchronized
    private fun postGainersLosers(list: List<RankingToken>, fragmentType: String, market: String, scrollToTop: Boolean) {
        var tempList = RankingUtils.filterByQuoteAsset(list, market)

        // Any other tab name posts nothing.
        when (fragmentType) {
            "Gainers" -> {
                tempList = RankingUtils.sortByPriceChange(tempList, true)
                liveHolder.postList(Pair(tempList, scrollToTop))
            }
            "Losers" -> {
                tempList = RankingUtils.sortByPriceChange(tempList, false)
                liveHolder.postList(Pair(tempList, scrollToTop))
            }
        }
    }

    @Synchronized
    private fun postHotTokens(list: List<RankingToken>, scrollToTop: Boolean) {
        // With no stored hot tokens or an empty input, nothing is posted and observers keep their
        // previous list.
        if (hotTokens.isEmpty() || list.isEmpty()) return
        val result = RankingUtils.mergeHotRecommend(hotTokens, list)
        liveHolder.postList(Pair(result, scrollToTop))
    }

    @Synchronized
    private fun postTradingPairs(list: List<RankingToken>, market: String, scrollToTop: Boolean) {
        if (tradingPairs.isEmpty() || list.isEmpty()) return
        val matched = RankingUtils.matchTradePairs(tradingPairs, list)
        val filtered = RankingUtils.filterByQuoteAsset(matched, market)
        liveHolder.postList(Pair(filtered, scrollToTop))
    }

    @Synchronized
    private fun postNewListings(list: List<RankingToken>, market: String, scrollToTop: Boolean) {
        val filtered = RankingUtils.filterByQuoteAsset(list, market)
        val sorted = RankingUtils.sortByFiatAmount(filtered, true)
        liveHolder.postList(Pair(sorted, scrollToTop))
    }

    @Synchronized
    fun processOriginalData(list: List<RankingToken>, fragmentType: String, market: String, scrollToTop: Boolean) {
        try {
            // Cancels the previous job unless it is already cancelled; when there is no job, the
            // safe call does nothing.
            if (loadJob == null || !loadJob!!.isCancelled) {
                loadJob?.cancel()
            }
        } catch (e: Exception) { }

        loadJob = launchOnIO {
            // Unrecognised tab names post nothing; "NewListings" goes through trading-pair
            // matching and "24hVol" through fiat-amount sorting.
            when (fragmentType) {
                "Hot" -> postHotTokens(list, scrollToTop)
                "Losers", "Gainers" ->
                    postGainersLosers(list, fragmentType, market, scrollToTop)
                "NewListings" -> postTradingPairs(list, market, scrollToTop)
                "24hVol" -> postNewListings(list, market, scrollToTop)
            }
        }
    }

    private object LiveDataHolderFactory : Function0<RankingTokenLiveData> {
        override fun invoke(): RankingTokenLiveData = RankingTokenLiveData()
    }
}
