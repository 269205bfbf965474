/*
 * Wraps the product-list fetch for one asset as a suspend lambda that runs on the subscribe task's
 * repository.
 */
package com.cloud.staking.prewarm

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.main.model.request.ProductListRequest
import com.cloud.staking.main.model.response.ProductListResponse

class ProductListPreloadLambda(
    private val task: StakingSubscribePreWarmTask,
    private val asset: String
) : suspend () -> ResponseHolder<ProductListResponse> {
    /**
     * Only the asset field of the request is set; the other fields keep their defaults.
     */
    override suspend fun invoke(): ResponseHolder<ProductListResponse> =
        task.repository.getProductList(ProductListRequest(asset = asset))
}
