/*
 * Feeds one market list on the home page. refreshList picks a data source by marketType, which can
 * be favorites or recommendations, hot assets, new listings, market cap, or the local trade pair
 * map. It publishes the result to tradePairs and filteredTradePairs on the main thread, then asks
 * homeViewModel to refresh. homeViewModel.pageTitle is shared state: applyFilter writes it and
 * filterAndSortPairs reads it as the quote filter. Socket updates and favorite events reach the
 * list only after onCreate runs, and onDestroy ends the favorite subscription.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.ActiveState
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.datacenter.market.dto.deepCopy
import com.cloud.lib.http.response.ResponseHolder
import market.MarketListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentSkipListMap

class HomeMarketListViewModel(
    val homeViewModel: HomeViewModel
) : BaseViewModel() {

    /**
     * Builds the view model around the shared HomeViewModel; asking for any other class throws
     * IllegalArgumentException.
     */
    class HomeMarketListViewModelFactory(
        private val viewModel: HomeViewModel
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HomeMarketListViewModel::class.java)) {
                // The cast holds because the class check above passed.
                @Suppress("UNCHECKED_CAST")
                return HomeMarketListViewModel(viewModel) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * The list the screen shows. In this class filteredTradePairs is written only by the
     * logged-out favorite branch and the new-listing branch.
     */
    val tradePairs = MutableLiveData<List<TradePair>>()
    val filteredTradePairs = MutableLiveData<List<TradePair>>()

    /**
     * When this is null, refreshList falls to its default branch, which reads the local trade pair
     * map.
     */
    var marketType: MarketListType? = null
    var autoRefreshEnabled = true
    var sortIndex = 0
    internal var lastRefreshTime = 0L

    val favoriteSymbols = mutableListOf<String>()
    private val refreshMutex = Mutex()

    private var favoriteUpdateJob: Job? = null

    // keep pairs matching the quote filter, sort them by market type and cap the result
    internal fun filterAndSortPairs(originList: List<TradePair>): List<TradePair> {
        val copiedList = originList.deepCopy()
        // The title is matched as a substring. An empty title keeps every pair. A title such as
        // "USDT/BTC" keeps pairs quoted in USDT or BTC, and also any quote contained in it, such
        // as "USD".
        var filteredList = copiedList.filter { pair: TradePair ->
            homeViewModel.pageTitle.isEmpty() || homeViewModel.pageTitle.contains(pair.quoteAsset)
        }.toMutableList()
        // apply sorting
        if (filteredList.size > 1) {
            filteredList = when (marketType) {
                MarketListType.GAINERS ->
                    filteredList.sortedWith(PriceChangeDescComparator()).toMutableList()
                MarketListType.LOSERS ->
                    filteredList.sortedWith(PriceChangeAscComparator()).toMutableList()
                MarketListType.VOL ->
                    filteredList.sortedWith(AmountDescComparator()).toMutableList()
                else -> filteredList
            }
        }

        // A list of 10 pairs gives its first 6; a shorter list is returned whole.
        return filteredList.take(6).toMutableList() // max 6 items
    }

    // format fiat currency
    fun formatFiatPrice(baseAsset: String): String {
        val current = CurrencyManager.getInstance().getCurrentCurrency()
        val tradePairMap = MarketService.getInstance().tradePairMap

        // The fiat price is worked out from the shared trade pair map and the user's current
        // currency name, then prefixed with that currency's symbol. For example, symbol "$" and
        // formatted "1.23" give "$1.23".
        val price = ExchangeRateHandler.calcFiatPrice(tradePairMap, baseAsset, current.name)
        val formattedPrice = NumberUtils.formatPrice(price, true)
        return "${current.symbol}$formattedPrice"
    }

    fun applyFilter(filter: String?) {
        // A null filter changes nothing. Any other value, including an empty string, replaces the
        // title and reloads; an empty title turns off the quote filter.
        filter?.let {
            homeViewModel.pageTitle = it
            refreshList()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The socket's pairs patch the shown list (MarketMapCollector), at most every 1.5 seconds.
        DataCenterEvent.getMarketEvent()
            .observeInLifecycle(owner, ActiveState.STARTED, Scheduler.IO) { pairMap ->
                pairMap?.let { MarketMapCollector(owner, this@HomeMarketListViewModel)(it) }
            }


        // observeForever is not tied to the owner, so onDestroy cancels this observer.
        // A favorite update only reloads when this list shows favorites.
        favoriteUpdateJob = EventBus.with<Boolean>("event_cloud_favorite_update").observeForever {
            // marketType is read when each event arrives, so a later switch to FAVORITE takes
            // effect without subscribing again.
            if (marketType == MarketListType.FAVORITE) {
                refreshList()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelled here because observeForever outlives the owner; otherwise the observer would
        // keep refreshing a dead view model.
        favoriteUpdateJob?.cancel()
        super.onDestroy(owner)
    }

    private suspend fun refreshFavorite() {
        // Logged-out users have no favorites, so the recommended assets take their place.
        if(!UserManager.getInstance().isLogin()) {
            // case 1 not login. read from recommend list
            CloudPreRequest.usePreload(
                "/app/main", arrayOf("v1/market/recommend-assets"),
                suspend {
                    HomeRepo.getRecommendPair()
                }
            ).onSuccess { response ->
                val list = response?.list?.map { assetInfoDto ->
                    TradePair().apply {
                        // The symbol is built as the data center keys its pairs, e.g. "BTC" and
                        // "USDT" give "BTC_USDT".
                        symbol = assetInfoDto.baseAsset + "_" + assetInfoDto.quoteAsset
                        baseAsset = assetInfoDto.baseAsset
                        quoteAsset = assetInfoDto.quoteAsset
                        latestPrice = assetInfoDto.latestPrice
                        priceDiffRateIn24h = assetInfoDto.priceDiffRateIn24h
                    }
                }
                // A null response list publishes an empty list rather than leaving old
                // recommendations.
                filteredTradePairs.value = list ?: emptyList()
                //  fill cur list price by feed
                tradePairs.value?.let { tradeList ->
                    val updatedList = tradeList.map { item ->
                        list?.find { it.baseAsset == item.baseAsset && it.quoteAsset == item.quoteAsset }?.let { updatedItem ->
                            item.apply {
                                latestPrice = updatedItem.latestPrice
                                priceDiffRateIn24h = updatedItem.priceDiffRateIn24h
                            }
                        } ?: item
                    }
                    tradePairs.value = updatedList
                }
            }.processError()
            homeViewModel.triggerRefresh()
            // Returning here stops a logged-out user from also requesting the favorites list.
            return
        }

        CloudPreRequest.usePreload(
            "/app/main", arrayOf("v1/favorites"),
            suspend {
                HomeRepo.getFavoriteList()
            }
        ).onSuccess { response ->
            val list = response?.list?.map { assetInfo ->
                TradePair().apply {
                    // The symbol is only set when the entry has one; otherwise the TradePair keeps
                    // its default symbol.
                    if (assetInfo.symbol.isNotEmpty()) {
                        // The symbol is the key mergeWithWssPair uses to find a socket pair, so an
                        // entry without one cannot be matched.
                        symbol = assetInfo.symbol
                    }
                    baseAsset = assetInfo.baseAsset
                    quoteAsset = assetInfo.quoteAsset
                    latestPrice = assetInfo.latestPrice
                    priceDiffRateIn24h = assetInfo.priceDiffRateIn24h
                }
            }
            // Favorites replace tradePairs only; filteredTradePairs keeps whatever it held.
            tradePairs.value = list ?: emptyList()
        }.processError()
        homeViewModel.triggerRefresh()
    }

    fun refreshList() {
        // LiveData.value must be set on the main thread. Main.immediate also starts the work at
        // once when called from the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            when (marketType) {
                MarketListType.FAVORITE ->
                    refreshFavorite()
                MarketListType.HOT -> {
                    CloudPreRequest.usePreload(
                        "/app/main", arrayOf("v1/market/asset/hots"),
                        suspend {
                            HomeRepo.getHotList()
                        }
                    ).onSuccess(RefreshListHotApplier(this@HomeMarketListViewModel))
                }
                MarketListType.NEWLISTINGS -> {
                    // New listings skip the preload cache and filterAndSortPairs, and the same
                    // list goes to both LiveData fields.
                    HomeRepo.getNewList()
                        .onSuccess { response ->
                            val items = response?.list ?: emptyList()
                            tradePairs.value = items
                            filteredTradePairs.value = items
                        }
                }
                MarketListType.MARKET_CAP -> {
                    HomeRepo.getMarketCapList()
                        .onSuccess(MarketCapRefreshCollector(this@HomeMarketListViewModel))
                }
                else -> {
                    val tradePairMap = MarketService.getInstance().tradePairMap
                    // Copying the map values gives filterAndSortPairs a fixed list even while the
                    // map keeps changing.
                    val list = filterAndSortPairs(ArrayList(tradePairMap.values))

                    list.forEach { pair ->
                        pair.fiatPrice = formatFiatPrice(pair.baseAsset)
                    }

                    // Each pair is copied again, so the published list does not share objects with
                    // list.
                    val currentList = list.map { it.copy() }.toMutableList()
                    tradePairs.value = currentList
                }
            }
            // Runs after every branch, whether or not its request succeeded.
            homeViewModel.triggerRefresh()
        }
    }


    internal fun mergeWithWssPair(
        info: TradePair,
        wssMap: ConcurrentSkipListMap<String, TradePair>?
    ): TradePair {
        // A null map, or a symbol not in it, falls back to info itself. Either way a copy is
        // returned, so neither the socket pair nor info is changed.
        val updated = wssMap?.get(info.symbol) ?: info
        return updated.copy().apply {
            // market cap values are kept from the original pair
            if (marketType == MarketListType.MARKET_CAP) {
                volume = info.volume
                availableSupplyV2 = info.availableSupplyV2
            }
        }
    }

    companion object

}
