/*
 * Refreshes the trade rule and spot balances, either at once with a loading indicator or after a
 * 3-second wait.
 */
package com.binance.cloud.trade.easy.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 核心拉取资产方法
 */
internal class EasyTradeViewModelLoopSpotAssetsClosure(
    private val force: Boolean,
    private val viewModel: EasyTradeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (force) {
            // 手动触发去loading
            viewModel.showLoadingUI(true)
            viewModel.getTradeRule()
            viewModel.getSpotAssetList()
            viewModel.showLoadingUI(false)
        } else {
            // 循环拉取数据,延迟后再拉取
            delay(3000)
            // The rule is fetched again only when none is cached or when its base asset no longer
            // matches the selected asset; balances are fetched every time.
            viewModel.tradeRule?.let {
                if (it.baseAsset != viewModel.selectedAsset.value?.baseAsset) {
                    viewModel.getTradeRule()
                }
            } ?: viewModel.getTradeRule()

            viewModel.getSpotAssetList()
        }
    }
}
