/*
 * Sends the balance entries of a spot asset response to the view model's exchange state, matching
 * each entry's asset name against the pair's base and quote assets.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.wallet.api.dto.SpotAssetListDto

class HandleSpotAssetListSuspend(
    private val tradePair: EasyTradePair,
    private val viewModel: EasyTradeExchangeViewModel
) : suspend (SpotAssetListDto?) -> Unit {

    override suspend fun invoke(dto: SpotAssetListDto?) {
        // A null response or a null list ends the call without posting anything.
        val list = dto?.list ?: return
        for (item in list) {
            if (item.asset == tradePair.baseAsset) {
                viewModel.exchangeState.postBaseAsset(item)
            } else if (item.asset == tradePair.quoteAsset) {
                viewModel.exchangeState.postQuoteAsset(item)
            }
        }
    }
}
