/*
 * Receives live maps of trade pairs and republishes the view model's tradePairs from them. It
 * skips the update while the owner is below RESUMED, or when less than 1500 ms have passed since
 * lastRefreshTime. For favorite, hot, new-listing and market-cap lists it keeps the rows already
 * shown and merges each one with the map. For any other type it filters and sorts every value in
 * the map. Each row is copied before posting, and the time is stamped only after a post.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cloud.lib.datacenter.market.dto.TradePair
import java.util.concurrent.ConcurrentSkipListMap
import market.MarketListType

class MarketMapCollector(
    private val owner: LifecycleOwner,
    private val viewModel: HomeMarketListViewModel
) : suspend (ConcurrentSkipListMap<String, TradePair>) -> Unit {
    override suspend operator fun invoke(map: ConcurrentSkipListMap<String, TradePair>) {
        // Emissions dropped here are not replayed; the screen refreshes again only when a later
        // map arrives while resumed.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            return

        val currentTime = System.currentTimeMillis()
        // Throttle updates to at most one per 1.5 seconds
        if (currentTime - viewModel.lastRefreshTime < 1500) return

        when (viewModel.marketType) {
            MarketListType.FAVORITE,
            MarketListType.HOT,
            MarketListType.NEWLISTINGS,
            MarketListType.MARKET_CAP -> {

                // An absent or empty list leaves nothing to merge; returning also leaves
                // lastRefreshTime untouched, so the next emission is not throttled.
                if (viewModel.tradePairs.value == null) return
                if (viewModel.tradePairs.value?.isEmpty() == true) return

                val list = viewModel.tradePairs.value?.map { viewModel.mergeWithWssPair(it, map) }?.toMutableList() ?: ArrayList()
                val finalList = mutableListOf<TradePair>()
                list.forEach { finalList.add(it.copy()) }
                viewModel.tradePairs.postValue(finalList)

            }

            else -> {

                val tradePairs = ArrayList(map.values)
                val finalList = viewModel.filterAndSortPairs(tradePairs)
                val values: MutableList<TradePair> = mutableListOf()
                finalList.forEach { values.add(it.copy()) }
                viewModel.tradePairs.postValue(values)
            }
        }
        // Stamped after posting: a post at t=10000 makes emissions before t=11500 return early.
        viewModel.lastRefreshTime = System.currentTimeMillis()
    }

}
