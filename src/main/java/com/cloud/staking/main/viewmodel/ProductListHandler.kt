/*
 * Picks one asset's product from a product list response, takes its icon from the loaded assets
 * and stores it in productViewModel.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.staking.main.model.response.ProductListResponse

class ProductListHandler(
    private val viewModel: StakingSubscribeViewModel,
    private val asset: String
) : suspend (ProductListResponse?) -> Unit {
    override suspend fun invoke(response: ProductListResponse?) {
        response ?: return

        viewModel.productViewModel.pageSize = response.stakingEndDateOffset
        // Only the first product whose asset matches is used; with no match, or with a null
        // response, no product is set.
        response.list.find { it.asset == asset }?.let { product ->
            val assetInfo = viewModel.productViewModel.assets.find { it.assetCode == asset }
            if (assetInfo != null) {
                product.assetIcon = assetInfo.logoUrl
            }
            viewModel.productViewModel.setProduct(product)
        }
    }
}
