/*
 * Success handler for spot balances: stores the entries for the pair's base and quote assets.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.binance.cloud.trade.api.dto.EasyTradeAsset
import com.binance.cloud.trade.api.dto.SpotAssetListDto

internal class EasyTradeViewModelGetSpotAssetListClosure2x1(
    private val tradeAsset: EasyTradeAsset,
    private val viewModel: EasyTradeViewModel
) : suspend (SpotAssetListDto?) -> Unit {

    /**
     * 更新账户资产
     */
    override suspend fun invoke(dto: SpotAssetListDto?) {
        dto ?: return
        dto.list.forEach {
            // Base is matched first, so if both assets share a name only base is set; a later
            // duplicate entry overwrites an earlier one.
            if (it.asset == tradeAsset.baseAsset) {
                viewModel.spotBaseAsset.value = it
            } else if (it.asset == tradeAsset.quoteAsset) {
                viewModel.spotQuoteAsset.value = it
            }
        }
    }
}
