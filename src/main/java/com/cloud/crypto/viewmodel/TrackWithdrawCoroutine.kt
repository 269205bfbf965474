/*
 * After a withdraw result arrives, reports analytics events and then stores the request in the
 * view model state.
 */
package com.cloud.crypto.viewmodel

import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent

/**
 * 记录提币事件
 */
class TrackWithdrawCoroutine(
    private val withdrawRequest: CryptoWithdrawRequest,
    private val viewModel: CryptoWithdrawViewModel
) : suspend (Any?) -> Unit {

    override suspend fun invoke(result: Any?) {
        FeatureTrackEvent.trackCryptoWithdraw(withdrawRequest.asset, withdrawRequest.amount)
        // Passkey usage is reported as true only when requestId and serverPublicKeyCredential are
        // both non-empty.
        FeatureTrackEvent.trackPasskeyUsage(
            "cryptoWithdraw",
            !withdrawRequest.requestId.isNullOrEmpty() && !withdrawRequest.serverPublicKeyCredential.isNullOrEmpty()
        )
        // Runs after both tracking calls; the incoming result is ignored and the request itself is
        // stored.
        viewModel.state.setWithdrawRequest(withdrawRequest)
    }
}
