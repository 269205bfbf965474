/*
 * Loads and refreshes several ranking lists for a market screen and writes the results into a
 * lazily created state holder. Each load or refresh starts the trade-pair request and one or more
 * list requests in parallel on IO. It then awaits them in a fixed order, handles each response,
 * and rebuilds the ranking tokens. Finally it posts a loading or stopped flag. Between explicit
 * loads, observed market events also rebuild the ranking, throttled by lastUpdatedMillis, which
 * every rebuild resets.
 */
package com.cloud.market.ranking.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketCapListResponse
import com.cloud.market.ranking.model.response.MarketHotTokenListResponse
import com.cloud.market.ranking.model.response.NewListingResponse
import com.cloud.market.ranking.model.response.RankingMarketResponse
import kotlinx.coroutines.async
import zenrodor.RankingUtils
import java.util.concurrent.ConcurrentSkipListMap

class RankingViewModel : BaseViewModel() {
    val state by lazy(LiveDataFactory)
    internal val repository by lazy(RankingRepositoryFactory)

    /**
     * Time of the last ranking rebuild. Zero means none yet, so the first qualifying market event
     * always passes the throttle.
     */
    internal var lastUpdatedMillis = 0L

    // 2 秒
    internal var refreshIntervalMillis = 1_000L * 2

    /**
     * loadData only launches a coroutine, so the subscription is registered before any of the
     * loaded data has arrived.
     */
    fun start(owner: LifecycleOwner, externalMarket: String?) {
        loadData(externalMarket)
        subscribeMarketData(owner)
    }

    fun loadData(externalMarket: String?) {
        launchOnIO {
            val tradePairListK =
                async(block = LoadDataTradePairListRequest(this@RankingViewModel))
            val hotListK = async(block = LoadDataHotListRequest(this@RankingViewModel))
            val marketListK = async(block = LoadDataMarketListRequest(this@RankingViewModel))
            val newListK = async(block = LoadDataNewListRequest(this@RankingViewModel))
            val marketCapListK = async(block = LoadDataMarketCapListRequest(this@RankingViewModel))
            // The requests run concurrently, but awaiting them in sequence makes the handlers run
            // in this order whatever finishes first. The ranking is rebuilt only after every
            // response is handled.
            handleTradePairResponse(tradePairListK.await())
            handleHotTokenList(hotListK.await())
            handleMarketList(marketListK.await(), externalMarket)
            handleNewList(newListK.await())
            handleMarketCapList(marketCapListK.await())

            updateRanking()
            // The loading flag is posted only after the ranking has been rebuilt.
            state.postLoading(true)
        }
    }

    fun refreshMarket() {
        launchOnIO {
            val tradePairListK =
                async(block = RefreshMarketTpListRequest(this@RankingViewModel))
            val marketListK = async(block = RefreshMarketListRequest(this@RankingViewModel))
            handleTradePairResponse(tradePairListK.await())
            handleMarketList(marketListK.await())
            updateRanking()
            state.postStopped(true)
        }
    }

    fun refreshHot() {
        launchOnIO {
            val tradePairListK =
                async(block = RefreshTradePairListRequest(this@RankingViewModel))
            val hotListK = async(block = RefreshHotListRequest(this@RankingViewModel))
            handleTradePairResponse(tradePairListK.await())
            handleHotTokenList(hotListK.await())
            updateRanking()
            state.postStopped(true)
        }
    }

    fun refreshNewList() {
        launchOnIO {
            val tradePairListK =
                async(block = NewListTpListRequest(this@RankingViewModel))
            val newListK = async(block = NewListRequest(this@RankingViewModel))
            handleTradePairResponse(tradePairListK.await())
            handleNewList(newListK.await())
            updateRanking()
            state.postStopped(true)
        }
    }

    fun refreshMarketCap() {
        launchOnIO {
            val tradePairListK =
                async(block = MarketCapTpListRequest(this@RankingViewModel))
            val marketCapListK = async(block = MarketCapListRequest(this@RankingViewModel))
            handleTradePairResponse(tradePairListK.await())
            handleMarketCapList(marketCapListK.await())
            updateRanking()
            state.postStopped(true)
        }
    }

    fun loadMoreMarketCap() {
        launchOnIO {
            val tradePairListK =
                async(block = LoadMoreTradePairListRequest(this@RankingViewModel))
            // The number of market-cap tokens already held is read before the request starts and
            // passed to it. The handler is then told this is a load-more via isLoadMore = true.
            val count = state.marketCapTokens.size
            val marketCapListK = async(block = LoadMoreMarketCapRequest(this@RankingViewModel, count))
            handleTradePairResponse(tradePairListK.await())
            handleMarketCapList(marketCapListK.await(), true)
            updateRanking()
            state.postStopped(true)
        }
    }

    private fun subscribeMarketData(lifecycleOwner: LifecycleOwner) {
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            lifecycleOwner,
            ActiveState.STARTED,
            Scheduler.IO
        ) {
            // Throttle example: with a 2,000 ms interval and the last rebuild at 10,000 ms, an
            // event at 11,500 ms is dropped and one at 12,001 ms rebuilds. Null or empty payloads
            // are skipped without touching the timestamp.
            if (System.currentTimeMillis() - lastUpdatedMillis > refreshIntervalMillis) {
                if (it.isNullOrEmpty()) return@observeInLifecycle
                updateRanking(it)
            }
        }
    }

    /**
     * With no argument, the ranking is built from MarketService's shared trade-pair map. The
     * timestamp is set after posting, so explicit loads also delay the next event-driven rebuild.
     */
    internal fun updateRanking(tpList: ConcurrentSkipListMap<String, TradePair>? = null) {
        val list = tpList ?: MarketService.getInstance().tradePairMap
        val rankingTokens = RankingUtils.buildRankingTokens(list)
        state.postRankingTokens(rankingTokens)
        lastUpdatedMillis = System.currentTimeMillis()
    }

    internal suspend fun handleHotTokenList(it: ResponseHolder<MarketHotTokenListResponse>) {
        it.onSuccess {
            // A successful but null body leaves the hot tokens unchanged.
            it ?: return@onSuccess
            state.setHotTokens(it.list)
        }.processError()
    }

    internal suspend fun handleMarketCapList(it: ResponseHolder<MarketCapListResponse>, isLoadMore: Boolean = false) {
        it.onSuccess(MarketCapListResponseHandler(isLoadMore, this)).processError()
    }

    internal suspend fun handleMarketList(
        it: ResponseHolder<List<RankingMarketResponse>>,
        externalMarket: String? = null,
    ) {
        it.onSuccess { markets ->
            val it = markets?.toMutableList() ?: return@onSuccess
            // A default-constructed entry is always inserted first. If the server marks no market
            // as default, this entry is flagged and becomes the default. Example: a server
            // response of [A, B] with none flagged gives [blank, A, B], where blank is the
            // default.
            it.add(0, RankingMarketResponse())
            val default = it.find { market ->
                market.isDefault
            } ?: it[0].apply { isDefault = true }
            state.postMarketList(it)
            // With no current selection, the market whose asset equals externalMarket is chosen,
            // otherwise the default. With an existing selection, it is replaced by the default
            // only when its asset is missing from the new list; otherwise it is kept.
            if (state.selectedMarket.value == null) {
                if (externalMarket == null) {
                    // 如果没有传入市场,使用默认市场
                    state.postSelectedMarket(default)
                    return@onSuccess
                }
                // 如果有传入市场,使用传入市场
                val findMarket = it.find { it.asset == externalMarket }
                if (findMarket == null) {
                    state.postSelectedMarket(default)
                    return@onSuccess
                }
                state.postSelectedMarket(findMarket)
            } else if (state.selectedMarket.value.let { market ->
                    it.none { it.asset == market?.asset }
                }) {
                state.postSelectedMarket(default)
            }
        }.processError()
    }

    /**
     * A null body leaves the stored trade pairs unchanged; otherwise they are replaced by the
     * listing's list.
     */
    internal suspend fun handleNewList(it: ResponseHolder<NewListingResponse>) {
        it.onSuccess {
            it ?: return@onSuccess
            state.setTradePairs(it.list)
        }.processError()
    }

    /**
     * The returned map is not used here; only its error is processed. The ranking reads
     * MarketService's map instead.
     */
    internal suspend fun handleTradePairResponse(responseHolder: ResponseHolder<ConcurrentSkipListMap<String, TradePair>>) {
        responseHolder.processError()
    }

    /**
     * Re-posts the current ranking so observers receive it again. Does nothing before the first
     * ranking exists.
     */
    fun republishRankingTokens() {
        state.rankingTokens.value?.also {
            state.postRankingTokens(it)
        }
    }
}
