/*
 * HTTP-error callback for the risk pre-check that stores false paired with the withdraw params,
 * whatever the error.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.lib.http.response.HttpError

class PreCheckRiskHttpError(
    private val viewModel: CryptoWithdrawV2ViewModel,
    private val withdrawParams: CryptoDepositLiveStore.WithdrawParams
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        viewModel.assetState.setResult(false to withdrawParams)
    }
}
