package com.cloud.market.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.MarketRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.R
import kotlinx.coroutines.launch

/**
 * The lists of the market tab (MarketFragment, MarketFavoriteFragment, MarketHoldingsFragment): one
 * quote asset's pairs from the market data, the user's favorites (or the recommended pairs when
 * there are none), or the user's holdings, kept live from the mini-ticker streams.
 *
 * sortType: 1 pair name, 2 volume, 3 latest price, 4 24h change; negative for descending, 0 unsorted.
 */
class MarketViewModel : BaseViewModel() {

    /** The list to show, and whether the list scrolls back to its top. */
    val pairsState = MutableLiveData<Pair<List<TradePair>, Boolean>>()

    /** The recommended pairs, shown on the favorites page while it has no favorites. */
    val tradePairs = MutableLiveData<MutableList<TradePair>>()

    var sortType = 0
    var favoriteOnly = false
    var remoteEnabled = false

    /** The quote-asset tab this list shows ("all" tab: every pair). */
    var category = ""

    /** The sub-tab assets of the category, and those of them that are selected. */
    val allSymbols = mutableListOf<String>()
    var selectedSymbols = mutableListOf<String>()

    /** True while the page is paused: stream updates are not handed on. */
    var dataLoaded = false

    /** True while the page's tab shows: stream updates are handed on. */
    var refreshing = true

    init {
        DataCenterEvent.getMarketEvent().observeInScope(viewModelScope) { map ->
            if (map != null && refreshing && !dataLoaded) onMarketUpdate(map.values.toList())
        }
    }

    fun selectedFilters(): MutableList<String> = selectedSymbols

    fun refresh(moveToTop: Boolean) {
        viewModelScope.launch {
            when {
                favoriteOnly -> loadFavorites()
                remoteEnabled -> loadHoldings(moveToTop)
                else -> loadMarket(moveToTop)
            }
        }
    }

    /** Reloads the favorites (after they were edited elsewhere). */
    fun refreshFavorite() {
        viewModelScope.launch { loadFavorites() }
    }

    private suspend fun loadFavorites() {
        if (UserManager.getInstance().isLogin()) {
            FetchMarketList().invoke().onSuccess(RefreshFavoriteHandler(this)).processError()
        } else {
            FetchFavoriteList().invoke().onSuccess(UpdateFavoriteListOnSuccess(this)).processError()
        }
        EventBus.with<Boolean>("refresh_finish").post(value = true)
    }

    private suspend fun loadHoldings(moveToTop: Boolean) {
        val list = mutableListOf<TradePair>()
        MarketRepository().fetchHoldings().onSuccess(AppendMarketListHandler(list)).processError()
        pairsState.value = Pair(filter(list), moveToTop)
    }

    private suspend fun loadMarket(moveToTop: Boolean) {
        val service = MarketService.getInstance()
        if (service.tradePairMap.isEmpty()) service.startTradePairRequest()
        // Copies: the market data updates its pairs in place, and the list's rows diff the old items against the new.
        pairsState.value = Pair(withFiatPrices(filter(service.tradePairMap.values.map { it.copy() })), moveToTop)
    }

    /**
     * The pairs quoted in the selected sub-tab assets, or else in the category; favorites and the
     * "all" tab keep every pair.
     */
    fun filter(list: List<TradePair>): List<TradePair> {
        if (favoriteOnly || selectedSymbols.isEmpty() && (remoteEnabled || category == allTabName())) return list
        val quotes = selectedSymbols.ifEmpty { listOf(category) }
        return list.filter { pair -> quotes.any { it.equals(pair.quoteAsset, ignoreCase = true) } }
    }

    private fun allTabName() = AppUtils.getApplication().getString(R.string.market_tab_all)

    /** New prices from the market data: the market list is rebuilt, the others take the new prices. */
    private fun onMarketUpdate(all: List<TradePair>) {
        val current = pairsState.value?.first ?: return
        val updated = if (!favoriteOnly && !remoteEnabled) filter(all).map { it.copy() }
        else current.map { pair -> all.firstOrNull { sameSymbol(it, pair) }?.let { withPrices(pair, it) } ?: pair }
        pairsState.value = Pair(withFiatPrices(updated), false)
    }

    /** The rows' price in the current fiat currency (the list shows it under the price of a pair not quoted in lira). */
    fun withFiatPrices(list: List<TradePair>): List<TradePair> {
        val currency = CurrencyManager.getInstance().getCurrentCurrency()
        val map = MarketService.getInstance().tradePairMap
        list.forEach { it.fiatPrice = currency.symbol + NumberUtils.formatPrice(ExchangeRateHandler.calcFiatPrice(map, it.baseAsset, currency.name), true) }
        return list
    }

    private fun sameSymbol(a: TradePair, b: TradePair) =
        a.symbol.replace("_", "").equals(b.symbol.replace("_", ""), ignoreCase = true)

    private fun withPrices(pair: TradePair, ticker: TradePair) = pair.copy(
        latestPrice = ticker.latestPrice,
        priceDiffRateIn24h = ticker.priceDiffRateIn24h,
        highestPriceIn24h = ticker.highestPriceIn24h,
        lowestPriceIn24h = ticker.lowestPriceIn24h,
        volume = ticker.volume,
        amount = ticker.amount
    )

    /** The list in the order of sortType; unsorted (0) keeps the given order. */
    fun sortTradePairs(list: List<TradePair>): List<TradePair> {
        val comparator: Comparator<TradePair> = when (sortType) {
            1 -> SymbolComparator()
            -1 -> SymbolDescComparator()
            2 -> AmountComparator()
            -2 -> AmountDescComparator()
            3 -> LatestPriceComparator()
            -3 -> LatestPriceDescComparator()
            4 -> PriceDiffRateComparator()
            -4 -> PriceDiffRateDescComparator()
            else -> return list.toList()
        }
        return list.sortedWith(comparator)
    }
}
