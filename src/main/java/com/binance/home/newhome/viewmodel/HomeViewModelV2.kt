/*
 * Keeps the home screen's state in LiveData and refreshes it from a market ticker stream and a
 * batch of startup requests. onCreate subscribes to the market event. Each delivery, at most once
 * per WSS_UPDATE_GAP_MIN ms, writes ticker fields into the stored hot and market lists. The market
 * list is then filtered, sorted and cut to HOME_MARKET_LIST_LIMIT, and copies of both lists are
 * posted. changeMarketType sets the sort and quote filter that later sorting calls read. initHome
 * runs parallel requests and signals refreshFinishLiveData once five of them complete.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.binance.home.entity.AnnouncementsInfoBean
import com.binance.home.entity.BeanInfoBean
import com.binance.home.entity.QuoteAsset
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModelV2 : BaseViewModel() {
    companion object {
        /**
         * Minimum gap in milliseconds between two ticker-driven posts; deliveries that arrive
         * sooner are dropped, not queued.
         */
        const val WSS_UPDATE_GAP_MIN = 1000
        /**
         * Upper bound on the number of rows sortMarketList returns.
         */
        const val HOME_MARKET_LIST_LIMIT = 10
    }

    var refreshFinishLiveData = MutableLiveData<Boolean>()

    var bannerOriginLivedata = MutableLiveData<List<BeanInfoBean>>()
    /**
     * Recomputed from bannerOriginLivedata by HomeViewModelV2SpecialInlinedMapClosure, and only
     * while this LiveData has an active observer.
     */
    var bannerLiveData: LiveData<List<String>> =
        Transformations.map(bannerOriginLivedata, HomeViewModelV2SpecialInlinedMapClosure())

    //监测重复Post
    private var lastWssUpdate = 0L

    var announcementsLiveData2 = MutableLiveData<List<AnnouncementsInfoBean>>()
    var hotAssetsLiveData = MutableLiveData<MutableList<TradPairInfo>>()
    var dailyMissionStatus = MutableLiveData<Boolean>()

    //Market
    var marketFilterLiveData = MutableLiveData<MutableList<QuoteAsset>>()
    var marketListLiveData = MutableLiveData<MutableList<TradPairInfo>>()
    /**
     * Base lists whose items wssDataToInfo overwrites in place on every accepted tick; observers
     * receive item.copy() results rather than these instances.
     */
    internal var marketListOriginData = mutableListOf<TradPairInfo>()
    internal var hotListOriginData = mutableListOf<TradPairInfo>()

    /**
     * With marketFilterType "all", no quote-asset filter applies, so the initial view is every
     * pair ranked by 24h gain.
     */
    private var sortType = HomeSortType.GAINERS
    private var marketFilterType = "all"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The callback is given Dispatchers.IO, so it publishes with postValue instead of setting
        // value directly.
        DataCenterEvent.getMarketEvent().observe(
            owner, dispatcher = Dispatchers.IO
        ) { wssTradeList: ConcurrentHashMap<String, TradePair>? ->
            if (System.currentTimeMillis() - lastWssUpdate < WSS_UPDATE_GAP_MIN) {
                return@observe
            }
            // The hot list gets fiat prices (needFiatPrice true) but is neither filtered, sorted
            // nor truncated.
            hotAssetsLiveData.postValue(hotListOriginData.map { item ->
                wssDataToInfo(
                    item, wssTradeList, true
                )
            }.toMutableList().map { item -> item.copy() }.toMutableList())
            // The market list is refreshed from the ticker first, then passed through the current
            // filter, sort and limit.
            marketListLiveData.postValue(sortMarketListWrapper(
                marketListOriginData.map { item ->
                    wssDataToInfo(item, wssTradeList)
                }.toMutableList()
            ).map { item -> item.copy() }.toMutableList())
            // The timestamp is taken after both posts, so the gap is measured from the end of the
            // previous update.
            lastWssUpdate = System.currentTimeMillis()
        }
    }


    /**
     * Six requests start concurrently in viewModelScope; the sixth is never awaited, so
     * refreshFinishLiveData can fire before it completes.
     */
    fun initHome() {
        viewModelScope.launch {
            val marketRequestJob =
                async(block = HomeViewModelV2InitHomeMarketReqClosure1x1(this@HomeViewModelV2))
            val bannerRequestJob =
                async(block = HomeViewModelV2InitHomeBannerReqClosure1x1(this@HomeViewModelV2))
            val announcementRequestJob =
                async(block = HomeViewModelV2InitHomeAnnouncementReqClosure1x1(this@HomeViewModelV2))
            val recommendRequestJob =
                async(block = HomeViewModelV2InitHomeRecommendReqClosure1x1(this@HomeViewModelV2))
            val missionRequestJob =
                async(block = HomeViewModelV2InitHomeMissionReqClosure1x1(this@HomeViewModelV2))
            async(block = HomeViewModelV2InitHomeClosure1x1(this@HomeViewModelV2))

            marketRequestJob.await()
            bannerRequestJob.await()
            announcementRequestJob.await()
            recommendRequestJob.await()
            missionRequestJob.await()

            // viewModelScope runs on the main dispatcher, so value can be set directly here.
            refreshFinishLiveData.value = true
        }
    }


    /**
     * HomeSortType.DEFAULT and an empty string mean "keep current". For example,
     * changeMarketType(HomeSortType.VOL) switches the sort and leaves the filter unchanged. No
     * list is reposted; the new settings apply the next time sortMarketList runs.
     */
    @Synchronized
    fun changeMarketType(
        sortType: HomeSortType = HomeSortType.DEFAULT,
        marketFilterType: String = ""
    ) {
        if (HomeSortType.DEFAULT != sortType) {
            this.sortType = sortType
        }

        if (marketFilterType != "") {
            this.marketFilterType = marketFilterType
        }
    }


    /**
     * GAINERS keeps rows with change at or above zero and LOSERS rows at or below zero, so a
     * zero-change pair passes both. Filtering happens after truncation: if the top 10 gainers hold
     * 7 positive and 3 negative changes, 7 rows are returned.
     */
    internal fun sortMarketListWrapper(originList: MutableList<TradPairInfo>): MutableList<TradPairInfo> {
        var targetData = sortMarketList(originList)
        when (sortType) {
            HomeSortType.GAINERS -> {
                targetData = targetData.filter { item ->
                    Parse.getInstance().parseDouble(item.change24h) >= 0
                }.toMutableList()
            }
            HomeSortType.LOSERS -> {
                targetData = targetData.filter { item ->
                    Parse.getInstance().parseDouble(item.change24h) <= 0
                }.toMutableList()
            }
            else -> {
            }
        }
        return targetData
    }


    @Synchronized
    fun sortMarketList(originList: MutableList<TradPairInfo>): MutableList<TradPairInfo> {
        // Keeps every pair when the filter is "all"; otherwise only pairs whose quoteAsset equals
        // the filter string.
        var targetData = originList.filter { item ->
            marketFilterType == "all" || marketFilterType != "all" && item.quoteAsset == marketFilterType
        }.toMutableList()

        when (sortType) {
            HomeSortType.GAINERS -> {
                if (targetData.size > 1) {
                    targetData.sortByDescending {
                        Parse.getInstance().parseDouble(it.change24h)
                    }
                }
            }
            HomeSortType.LOSERS -> {
                if (targetData.size > 1) {
                    targetData.sortBy { Parse.getInstance().parseDouble(it.change24h) }
                }
            }
            HomeSortType.VOL -> {
                if (targetData.size > 1) {
                    // Ordering for VOL comes from HomeViewModelV2Closure3.
                    targetData.sortWith(HomeViewModelV2Closure3())
                }
            }
            else -> {
            }
        }

        // showVol is set on the original item instances, true only under VOL, so later copies
        // carry the flag.
        return targetData.take(HOME_MARKET_LIST_LIMIT).map {
            it.showVol = sortType == HomeSortType.VOL; it
        }.toMutableList()
    }

    /**
     * Looks up the ticker by the key "base_quote", e.g. baseAsset "AAA" and quoteAsset "BBB" give
     * "AAA_BBB". On a missing map or key, info comes back untouched; otherwise its fields are
     * overwritten in place.
     */
    @Synchronized
    private fun wssDataToInfo(
        info: TradPairInfo,
        wssMap: ConcurrentHashMap<String, TradePair>?,
        needFiatPrice: Boolean = false
    ): TradPairInfo {
        val tradeId = "${info.baseAsset}_${info.quoteAsset}"
        (wssMap?.get(tradeId))?.let {
            info.baseAsset = it.baseAsset
            info.quoteAsset = it.quoteAsset
            info.price = it.latestPrice
            info.change24h = it.priceDiffRateIn24h
            info.amount = it.amount

            if (needFiatPrice) {
                // Any exchange-rate mode other than USD is priced in TRY.
                val currFiatType =
                    if (ExrateUtils.getInstance().exrateType == ExrateType.USD) Fiat.USD else Fiat.TRY
                val fiatPrice = ExchangeRateHandler.calcPrice(
                    wssMap, info.baseAsset, currFiatType
                )

                if (ExrateUtils.getInstance().exrateType == ExrateType.USD && Parse.getInstance()
                        .parseDouble(fiatPrice) <= 0
                ) {
                    // no direct quote for the base asset: derive the USD price via TRY
                    info.fiatPrice = StockUtils.getInstance().parseEffectiveNumbers(
                        NumberUtils.multiply(
                            info.price, ExchangeRateHandler.calcPrice(
                                wssMap, "TRY", Fiat.USD
                            )
                        )
                    )
                } else {
                    // Reached in TRY mode, or in USD mode when a positive direct price exists.
                    info.fiatPrice = ExchangeRateHandler.calcPrice(
                        wssMap, info.baseAsset, currFiatType
                    )
                }
            }
        }

        // Returns the same instance that was passed in, not a new object.
        return info
    }


}
