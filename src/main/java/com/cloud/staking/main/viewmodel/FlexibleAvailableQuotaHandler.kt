/*
 * Stores a flexible available quota response through productViewModel.setFlexibleQuota; a null
 * response leaves the current quota unchanged.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.staking.main.model.response.FlexibleAvailableQuotaResponse

class FlexibleAvailableQuotaHandler(
    private val viewModel: StakingSubscribeViewModel
) : suspend (FlexibleAvailableQuotaResponse?) -> Unit {
    override suspend fun invoke(response: FlexibleAvailableQuotaResponse?) {
        response?.let { viewModel.productViewModel.setFlexibleQuota(it) }
    }
}
