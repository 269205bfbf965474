/*
 * Success handler for the asset list: sets a default selection, then publishes the list.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.binance.cloud.trade.api.dto.EasyTradeAssetListDto

internal class EasyTradeViewModelGetEasyTradeAssetsClosure2(
    private val viewModel: EasyTradeViewModel
) : suspend (EasyTradeAssetListDto?) -> Unit {

    /**
     * 更新币对数据
     */
    override suspend fun invoke(dto: EasyTradeAssetListDto?) {
        dto ?: return
        // A selection with no logo URL, or no selection at all, is replaced by the first entry; an
        // empty or null list leaves it unchanged.
        if (viewModel.selectedAsset.value?.baseAssetLogoUrl.isNullOrEmpty()) {
            if (!dto.list.isNullOrEmpty()) {
                viewModel.selectedAsset.value = dto.list!![0]
            }
        }
        viewModel.supportAssetList.value = dto.list
    }
}
