/*
 * Failed risk pre-check callback: ignores code and message and stores false paired with the
 * withdraw params.
 */
package com.cloud.crypto.v2.viewmodel

class PreCheckRiskFailure(
    private val viewModel: CryptoWithdrawV2ViewModel,
    private val withdrawParams: CryptoDepositLiveStore.WithdrawParams
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(errorCode: Int, errorMessage: String?) {
        viewModel.assetState.setResult(false to withdrawParams)
    }
}
