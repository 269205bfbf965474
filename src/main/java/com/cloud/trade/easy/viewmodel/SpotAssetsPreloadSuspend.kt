/*
 * Gets spot balances for the pair's base and quote assets by passing CloudPreRequest.usePreload
 * the page route, a key made of the assets endpoint and both asset names, and a repository call as
 * fallbackRequest.
 */
package com.cloud.trade.easy.viewmodel

import android.content.Context
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.wallet.api.dto.SpotAssetListDto
import kotlinx.coroutines.CoroutineScope

// 获取余额
class SpotAssetsPreloadSuspend(
    private val tradePair: EasyTradePair,
    private val viewModel: EasyTradeExchangeViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> ResponseHolder<SpotAssetListDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<SpotAssetListDto> {
        // The key holds both asset names, so each pair gets a distinct key.
        return CloudPreRequest.usePreload("/trade_easy/main", arrayOf("v1/account/spot/assets", tradePair.baseAsset, tradePair.quoteAsset),
            fallbackRequest = {
                viewModel.repository.getSpotAssetList(context, listOf(tradePair.baseAsset, tradePair.quoteAsset))!!
            })
    }
}
