package com.binance.home.model

import android.view.View
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import java.util.Locale

internal class TradeSearchViewModelRefreshMarketClosure1x1x1(
    private val model: TradeSearchViewModel
) : suspend (TradingPairsListBean?) -> Unit {

    override suspend fun invoke(bean: TradingPairsListBean?) {
        val list = bean?.list
        // Falls back to an empty list when there is no list, so the cast below succeeds
        val bfList = if (bean != null && list != null) {
            val filtered = ArrayList<TradPairInfo>()
            list.forEach {
                // Each pair's favorite flag is refreshed from the shared registry before
                // filtering.
                it.isFavorit = FavoriteRegistry.getFavorites().contains(it.symbol)
                // Only pairs whose symbol ends with the current quote asset, upper-cased, are
                // kept.
                if (it.symbol?.endsWith(model.quoteAssets.uppercase(Locale.ROOT)) == true) {
                    filtered.add(it)
                }
            }
            filtered
        } else {
            ArrayList<TradPairInfo>()
        }
        // When the response or its list is null, bfList is an empty list and the empty view shows.
        val result = bfList as MutableList<TradPairInfo>
        model.adapter.setDataList(result)
        // The empty view shows exactly when no pair survived the filter.
        model.mBinding.noData.visibility = when (result.isNotEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }
}
