/*
 * Puts the first five fetched pairs, or an empty list when the dto or its list is null, into
 * filteredTradePairs, then clears tradePairs.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePairListDto

class RefreshFavoriteApplier(
    private val viewModel: HomeMarketListViewModel
) : suspend (TradePairListDto?) -> Unit {
    override suspend operator fun invoke(dto: TradePairListDto?) {
        viewModel.filteredTradePairs.value = dto?.list?.take(5)?.toMutableList() ?: ArrayList()
        // Assigning value needs the main thread, unlike postValue.
        viewModel.tradePairs.value = ArrayList()
    }
}
