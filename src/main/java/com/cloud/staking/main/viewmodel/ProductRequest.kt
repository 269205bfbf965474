/*
 * Fetches the product list for one asset through StakingSubscribePreWarmTask with the view model's
 * repository; ProductListHandler consumes this kind of result, and the scope argument is unused.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.main.model.response.ProductListResponse
import com.cloud.staking.prewarm.StakingSubscribePreWarmTask
import kotlinx.coroutines.CoroutineScope

class ProductRequest(
    private val viewModel: StakingSubscribeViewModel,
    private val asset: String
) : suspend (CoroutineScope) -> ResponseHolder<ProductListResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ProductListResponse> =
        StakingSubscribePreWarmTask.useProductList(viewModel.repository, asset)
}
