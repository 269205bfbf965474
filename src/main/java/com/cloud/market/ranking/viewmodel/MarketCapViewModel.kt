/*
 * Merges the raw market-cap list with the trade-pair list on an IO coroutine. The result, paired
 * with a scroll-to-top flag, is published through pairHolder's LiveData for the screen to observe.
 * Each call cancels the previous merge job before starting a new one.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.market.ranking.model.data.RankingToken
import com.cloud.market.ranking.model.response.MarketCapToken
import kotlinx.coroutines.Job
import zenrodor.RankingUtils

/**
 * 市值数据ViewModel
 */
class MarketCapViewModel : BaseViewModel() {
    // 数据持有者
    val pairHolder: TokenPairHolder by lazy { TokenPairHolder() }

    /**
     * Guards job so that concurrent callers cannot interleave the cancel and the replacement.
     */
    private val lock = Any()
    private var job: Job? = null

    /**
     * 合并 MarketCap 和 TradePair
     *
     * @param origMarketCapList [List] --> [MarketCapToken] (市值列表原始数据)
     * @param origTradePairList [List] --> [RankingToken] (交易对列表原始数据)
     * @param scrollToTop [Boolean] (数据刷新后，是否滚动到顶部)
     */
    fun processOrigDataWithMarketCap(origMarketCapList: List<MarketCapToken>, origTradePairList: List<RankingToken>, scrollToTop: Boolean) {
        synchronized(lock) {
            try {
                job?.cancel()
            } catch (e: Exception) {
            }
            job = launchOnIO {
                // If either input is empty, nothing is posted and observers keep their previous
                // value.
                if (origMarketCapList.isEmpty() || origTradePairList.isEmpty())
                    return@launchOnIO
                
                // The flag travels with the list, so the observer knows whether this refresh
                // should reset the scroll position.
                pairHolder.postPair(
                    RankingUtils.mergeMarketCap(origMarketCapList, origTradePairList) to scrollToTop
                )
            }
        }
    }
}
