/*
 * Shows up to six fetched pairs and saves all their symbols as the shared favorites. When the
 * fetched list is empty or absent, it requests recommended assets, and their first five fill
 * filteredTradePairs.
 */
package com.binance.home.newhome.viewmodel

import app.market.MarketRepository
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry

class RefreshFavoriteCollector(
    private val viewModel: HomeMarketListViewModel
) : suspend (TradePairListDto?) -> Unit {
    /**
     * Sets only filteredTradePairs, so tradePairs stays at the empty list set in invoke.
     */
    class RefreshFavoriteSuccessHandler(
        private val viewModel: HomeMarketListViewModel
    ) : suspend (TradePairListDto?) -> Unit {
        override suspend operator fun invoke(dto: TradePairListDto?) {
            viewModel.filteredTradePairs.value =
                dto?.list?.take(5)?.toMutableList() ?: ArrayList()
        }
    }
    override suspend operator fun invoke(dto: TradePairListDto?) {
        val list = dto?.list ?: ArrayList()
        viewModel.tradePairs.value = list.take(6).toMutableList()
        // The symbols become a set, so duplicates collapse; an empty list saves an empty set.
        FavoriteRegistry.sharedFavorites.saveFavorites(list.map { it.symbol }.toSet())
        // No favorites: fall back to the recommended assets
        if (list.isEmpty())
            // The holder goes through also into processError, which is resolved in the view
            // model's scope by with.
            MarketRepository().fetchRecommendAssets()
                .onSuccess(RefreshFavoriteSuccessHandler(viewModel))
                .also { with(viewModel) { it.processError() } }
    }

}
