/*
 * Holds the ranking screen's shared state. It has three plain mutable lists (hot tokens, trade
 * pairs, market caps) and LiveData for loading, ranking tokens, the market list, the selected
 * market and the stopped flag. The lists are not observable, so readers must pull them after
 * calling the setters. The LiveData values are pushed with postValue, which accepts calls from any
 * thread and delivers on the main thread.
 */
package com.cloud.market.ranking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.ranking.model.data.RankingToken
import com.cloud.market.ranking.model.response.MarketCapToken
import com.cloud.market.ranking.model.response.MarketHotToken
import com.cloud.market.ranking.model.response.RankingMarketResponse

class ZenroDorState {
    // 热门 Token 列表数据
    val hotTokens = mutableListOf<MarketHotToken>()
    
    // 交易对数据
    val tradePairs = mutableListOf<TradePair>()
    
    // 市值数据
    val marketCapTokens = mutableListOf<MarketCapToken>()

    /**
     * Loading state is only written through postLoading, so background work can toggle it
     * directly.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * postValue加载中状态
     */
    fun postLoading(value: Boolean) {
        mutableLoading.postValue(value)
    }

    // 排行榜 Token 列表
    private val mutableRankingTokens = MutableLiveData<List<RankingToken>>()
    val rankingTokens: LiveData<List<RankingToken>> = mutableRankingTokens

    /**
     * postValue排行榜 Token 列表
     */
    fun postRankingTokens(list: List<RankingToken>) {
        mutableRankingTokens.postValue(list)
    }
    
    /**
     * 替换热门 Token 列表
     */
    fun setHotTokens(list: List<MarketHotToken>) {
        // Clearing and refilling keeps the same list instance, so anyone holding hotTokens sees
        // the new contents. Passing hotTokens itself would leave it empty, because it is cleared
        // before being copied.
        hotTokens.clear()
        hotTokens.addAll(list)
    }
    
    /**
     * 替换交易对列表
     */
    fun setTradePairs(list: List<TradePair>) {
        // Same replace-in-place rule as setHotTokens: the tradePairs instance is kept.
        tradePairs.clear()
        tradePairs.addAll(list)
    }
    
    /**
     * 替换市值列表
     */
    fun setMarketCapTokens(list: List<MarketCapToken>) {
        // Same replace-in-place rule: the marketCapTokens instance is kept.
        marketCapTokens.clear()
        marketCapTokens.addAll(list)
    }

    // 市场列表
    private val mutableMarketList = MutableLiveData<List<RankingMarketResponse>>()
    val marketList: LiveData<List<RankingMarketResponse>> = mutableMarketList

    /**
     * postValue市场列表
     */
    fun postMarketList(list: List<RankingMarketResponse>) {
        mutableMarketList.postValue(list)
    }

    // 选中的市场
    private val mutableSelectedMarket = MutableLiveData<RankingMarketResponse>()
    val selectedMarket: LiveData<RankingMarketResponse> = mutableSelectedMarket

    /**
     * postValue选中的市场
     */
    fun postSelectedMarket(market: RankingMarketResponse) {
        // Posts from a background thread. As with every postValue here, rapid successive posts
        // collapse to the last value.
        mutableSelectedMarket.postValue(market)
    }

    // 是否停止
    private val mutableStopped = MutableLiveData<Boolean>()
    val stopped: LiveData<Boolean> = mutableStopped

    /**
     * postValue停止状态
     */
    fun postStopped(isStop: Boolean) {
        mutableStopped.postValue(isStop)
    }
}
