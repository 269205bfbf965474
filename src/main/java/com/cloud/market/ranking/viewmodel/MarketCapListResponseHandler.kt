/*
 * Writes a fetched market cap response into the view model state, replacing the token list or,
 * when isLoadMore is set, appending to it.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.market.ranking.model.response.MarketCapListResponse

/**
 * MarketCapListResponse数据处理器
 */
class MarketCapListResponseHandler(
    private val isLoadMore: Boolean,
    private val viewModel: RankingViewModel,
) : suspend (MarketCapListResponse?) -> Unit {

    override suspend fun invoke(data: MarketCapListResponse?) {
        // A null response leaves the state untouched.
        data?.let {
            if (!isLoadMore) {
                viewModel.state.setMarketCapTokens(it.list)
            } else {
                // 合并数据
                viewModel.state.marketCapTokens.toMutableList().apply {
                    addAll(it.list)
                }.also { marketCapTokens ->
                    viewModel.state.setMarketCapTokens(marketCapTokens)
                }
            }
        }
    }
}
