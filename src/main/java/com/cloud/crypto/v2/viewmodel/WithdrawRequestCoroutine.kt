/*
 * Records tracking events for the withdraw request's asset, amount and passkey use, then stores
 * the request in the view model's asset state; the value passed to invoke is ignored.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent

class WithdrawRequestCoroutine(
    private val withdrawRequest: CryptoWithdrawRequest,
    private val viewModel: CryptoWithdrawV2ViewModel
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        FeatureTrackEvent.trackCryptoWithdraw(withdrawRequest.asset, withdrawRequest.amount)
        val requestId = withdrawRequest.requestId
        // A passkey was used when both the request id and the server credential are present
        val passkeyConfigured = requestId?.isNotEmpty() == true &&
            withdrawRequest.serverPublicKeyCredential?.isNotEmpty() == true
        // If either the request id or the credential is null or empty, the flag sent with
        // "cryptoWithdraw" is false.
        FeatureTrackEvent.trackPasskeyUsage("cryptoWithdraw", passkeyConfigured)
        viewModel.assetState.setWithdrawRequestData(withdrawRequest)
    }
}
