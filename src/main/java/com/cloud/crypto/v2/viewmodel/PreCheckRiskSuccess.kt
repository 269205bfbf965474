/*
 * Maps a risk pre-check response to a result flag stored with the withdraw params.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.crypto.model.dto.PreCheckRiskDto

class PreCheckRiskSuccess(
    private val viewModel: CryptoWithdrawV2ViewModel,
    private val withdrawParams: CryptoDepositLiveStore.WithdrawParams
) : suspend (PreCheckRiskDto?) -> Unit {

    override suspend fun invoke(dto: PreCheckRiskDto?) {
        dto?.let {
            // Only an explicit true counts as a hit; isHit false or null, like a null dto, stores
            // false.
            if (it.isHit == true) {
                viewModel.assetState.setResult(true to withdrawParams)
            } else {
                viewModel.assetState.setResult(false to withdrawParams)
            }
        } ?: let {
            viewModel.assetState.setResult(false to withdrawParams)
        }
    }
}
