/*
 * Hands a flexible preview response to productViewModel.setFlexiblePreview, skipping null so the
 * previous preview stays in place.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.staking.main.model.response.FlexiblePreviewResponse

class FlexiblePreviewHandler(
    private val viewModel: StakingSubscribeViewModel
) : suspend (FlexiblePreviewResponse?) -> Unit {
    override suspend fun invoke(response: FlexiblePreviewResponse?) {
        response?.let { viewModel.productViewModel.setFlexiblePreview(it) }
    }
}
