/*
 * Stores a locked available quota response through productViewModel.setLockedQuota; a null
 * response leaves the current quota unchanged.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.staking.main.model.response.LockedAvailableQuotaResponse

class LockedAvailableQuotaHandler(
        private val viewModel: StakingSubscribeViewModel
) : suspend (LockedAvailableQuotaResponse?) -> Unit {
    override suspend fun invoke(response: LockedAvailableQuotaResponse?) {
        response?.let { viewModel.productViewModel.setLockedQuota(it) }
    }
}
