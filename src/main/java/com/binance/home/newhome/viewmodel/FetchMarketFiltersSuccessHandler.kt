/*
 * Fills the view model's market filter list from the fetched rankings and sets the page title to
 * the asset of the default entry.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.market.ranking.model.response.RankingMarketResponse

class FetchMarketFiltersSuccessHandler(private val viewModel: HomeViewModel) : suspend (List<RankingMarketResponse>?) -> Unit {
    override suspend fun invoke(filters: List<RankingMarketResponse>?) {
        // The empty-string entry is always added first, even when filters is null. Nothing here
        // clears the list, so entries are appended after whatever it already holds.
        viewModel.marketFilters.add("")
        filters?.forEach {
            viewModel.marketFilters.add(it.asset)
            // If several entries are marked default, the last one sets the title.
            if (it.isDefault) {
                viewModel.pageTitle = it.asset
            }
        }
    }
}
