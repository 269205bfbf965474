/*
 * Backs one market list tab: it keeps the current trading pairs in marketList, refreshes their
 * prices from data-center market events, and reloads the favorites list when login, logout or
 * favorite changes are signalled. On a market event, each held item is updated in place by
 * wssDataToInfo. sortMarketList then sorts a serialized deep copy under sortMutex, and copies of
 * the sorted items are posted. onCreate sets up every observer and the receiver, and onDestroy
 * unregisters the receiver. The loading, paused, lastRefreshTime and sortType fields are shared by
 * these paths.
 */
package com.binance.home.newhome.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.middleware.business.favarite.SharedFavorites
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.util.concurrent.ConcurrentSkipListMap

class MarketChildViewModel : BaseViewModel() {

    var loading = false
        private set
    var paused = false
        private set
    private var lastRefreshTime = 0L

    /**
     * The Boolean half of the pair is false in every post made by this class.
     */
    val marketList = MutableLiveData<Pair<List<TradPairInfo>, Boolean>>()

    var tabName = ""
    private var selectedSymbols: List<String> = mutableListOf()
    private var allSymbols: List<String> = mutableListOf()
    /**
     * Picks the comparator in sortComparator. Any value without a branch there leaves the list in
     * its incoming order.
     */
    var sortType = -1
        private set
    /**
     * Lets only one sortMarketList run at a time, so overlapping market events and callers sort
     * one after another.
     */
    private val sortMutex = Mutex()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The handler runs on the IO scheduler, and the state check below skips events that arrive
        // once the owner has dropped below STARTED.
        DataCenterEvent.getMarketEvent()
            .observeInLifecycle(owner, ActiveState.STARTED, Scheduler.IO) {
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observeInLifecycle
                if (loading || paused) return@observeInLifecycle
                // Throttles refreshes to one per 1500 ms. For example, if the last refresh ended
                // at 10000 and an event comes at 11200, the gap is 1200, so the event is dropped;
                // one at 11600 goes through. The time is stamped after the post.
                if (System.currentTimeMillis() - lastRefreshTime < 1500L) return@observeInLifecycle
                // wssDataToInfo changes the items already held in marketList.value and returns
                // them. An empty or unset list gives an empty result.
                val resultList = marketList.value?.first?.map { wssData ->
                    wssDataToInfo(wssData, it)
                }?.toMutableList() ?: mutableListOf()
                val sortedList = sortMarketList(resultList)
                val copiedList = sortedList.map { it.copy() }.toMutableList()
                marketList.postValue(Pair(copiedList, false))
                lastRefreshTime = System.currentTimeMillis()
            }

        val filter = IntentFilter()
        filter.addAction("com.x.action.user.login.ok")
        filter.addAction("com.x.action.user.logout.ok")
        // authReceiver is a property initializer, so it already exists here even though it is
        // declared below. It must be unregistered in onDestroy.
        LocalBroadcastManager.getInstance(AppUtils.getContext()).registerReceiver(authReceiver, filter)

        // Favorite changes from both of these sources reload the list only while this tab is the
        // selected one.
        SharedFavorites.observeChanged(owner) {
            if (isTabSelected()) refreshFavorite()
        }

        EventBus.with<Boolean>("refresh_favorite").observeInLifecycle(owner) {
            if (isTabSelected()) refreshFavorite()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LocalBroadcastManager.getInstance(AppUtils.getContext()).unregisterReceiver(authReceiver)
    }

    private val authReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // A null intent is ignored.
            if (intent != null && isTabSelected()) refreshFavorite()
        }
    }

    fun isTabSelected(): Boolean {
        // The tab counts as selected only when tabName equals that string resource. tabName starts
        // empty, so it stays unselected until the hosting screen sets it.
        return tabName == AppUtils.getContext().getString(R.string.v)
    }

    /**
     * A failed result posts nothing. A success that isn't a TradingPairsListBean holder, or that
     * has no list, posts an empty list. The posted list is not sorted and does not reset
     * lastRefreshTime.
     */
    private fun refreshFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = HomeRepo.getFavoriteList()
            if (result.isSuccess()) {
                val list = (result as? ResponseHolder.Success<TradingPairsListBean>)?.data?.list
                    ?: mutableListOf<TradPairInfo>()
                list.forEach {
                    it.priceDisplay = NumberUtils.formatPrice(it.price, false)
                }
                marketList.postValue(Pair(list, false))
                // A null symbol becomes an empty string, and duplicates collapse in the set before
                // SharedFavorites is updated. "refresh_finish" fires only after that update.
                val symbols = list.map { it.symbol ?: "" }.toSet()
                SharedFavorites.updateSymbols(symbols)
                EventBus.with<Boolean>("refresh_finish").post(value = true)
            }
        }
    }

    /**
     * Returns null for any sortType without a branch. Branch -1 compares the raw nullable symbols,
     * while branch 1 maps null to "" first.
     */
    private fun sortComparator(): Comparator<TradPairInfo>? {
        return when (sortType) {
            -1 -> Comparator<TradPairInfo> { o1, o2 ->
                compareValues(o1.symbol, o2.symbol)
            }

            1 -> Comparator<TradPairInfo> { o1, o2 ->
                val name1 = o1.symbol ?: ""
                val name2 = o2.symbol ?: ""
                compareValues(name2, name1)    // 反向比较
            }

            -2 -> Comparator<TradPairInfo> { o1, o2 -> // 成交额升序
                val amount1 = ValueConverter.getInstance().toDouble(o1.amount!!)
                val amount2 = ValueConverter.getInstance().toDouble(o2.amount!!)
                compareValues(amount1, amount2)
            }

            2 -> Comparator<TradPairInfo> { o1, o2 -> // 成交额降序
                val amount1 = ValueConverter.getInstance().toDouble(o1.amount!!)
                val amount2 = ValueConverter.getInstance().toDouble(o2.amount!!)
                compareValues(amount2, amount1)
            }

            -3 -> Comparator<TradPairInfo> { o1, o2 -> // 最新价升序
                val price1 = ValueConverter.getInstance().toDouble(o1.price!!)
                val price2 = ValueConverter.getInstance().toDouble(o2.price!!)
                compareValues(price1, price2)
            }

            3 -> Comparator<TradPairInfo> { o1, o2 -> // 最新价降序
                val price1 = ValueConverter.getInstance().toDouble(o1.price!!)
                val price2 = ValueConverter.getInstance().toDouble(o2.price!!)
                compareValues(price2, price1)
            }

            4 -> ChangeRateComparator<TradPairInfo>()

            -4 -> Comparator<TradPairInfo> { o1, o2 ->
                val price1 = ValueConverter.getInstance().toDouble(o1.change24h!!)
                val price2 = ValueConverter.getInstance().toDouble(o2.change24h!!)
                compareValues(price1, price2)
            }

            else -> null
        }
    }

    /**
     * If the input isn't Serializable or the copy doesn't cast to a MutableList, the result is an
     * empty list. Lists of size 0 or 1, or a null comparator, come back unsorted as the copy, so
     * the caller never gets back the list it passed in.
     */
    suspend fun sortMarketList(originList: List<TradPairInfo>): List<TradPairInfo> {
        return withContext(Dispatchers.IO) {
            sortMutex.withLock {
                // 序列化深拷贝后再排序
                val deepCopyList = DisplayUtils.getInstance().deepCopy(originList as? Serializable) as? MutableList<TradPairInfo>
                    ?: mutableListOf()
                val comparator = sortComparator()
                if (comparator != null && deepCopyList.size > 1) {
                    deepCopyList.sortWith(comparator)
                }
                deepCopyList
            }
        }
    }

    /**
     * Synchronized on the view model instance, so concurrent callers never update pairs at the
     * same time.
     */
    @Synchronized
    fun wssDataToInfo(
        origin: TradPairInfo,
        wssData: ConcurrentSkipListMap<String, TradePair>?,
    ): TradPairInfo {
        // Builds the lookup key, e.g. baseAsset "BTC" and quoteAsset "USDT" give "BTC_USDT". A
        // null map or a missing key returns origin untouched.
        val symbol = origin.baseAsset + '_' + origin.quoteAsset
        wssData?.get(symbol)?.let { tradePair ->
            origin.baseAsset = tradePair.baseAsset
            origin.quoteAsset = tradePair.quoteAsset
            origin.price = tradePair.latestPrice
            origin.change24h = tradePair.priceDiffRateIn24h
            origin.amount = tradePair.amount
            origin.priceDisplay =
                NumberUtils.formatPrice(origin.price, false)
            val currencyDto = CurrencyManager.getInstance().getCurrentCurrency()
            val price = ExchangeRateHandler.calcFiatPrice(
                wssData, origin.baseAsset, currencyDto.name
            )
            val fiatPrice = NumberUtils.formatPrice(price, true)
            // The fiat text is the current currency's symbol, a space, then the formatted
            // converted price.
            origin.fiatPrice =
                CurrencyManager.getInstance().getCurrentCurrency().symbol + " " + fiatPrice
        }
        return origin
    }
}
