/*
 * Suspend callback that records transfer and passkey tracking events, then clears the view model's
 * search result.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.wallet.transfer.model.dto.TransferAsset

class TransferTrackingAction(
    private val asset: TransferAsset,
    private val amount: String,
    private val requestId: String?,
    private val serverPublicKeyCredential: String?,
    private val viewModel: TransferViewModel
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(data: Any?) {
        FeatureTrackEvent.trackTransfer(asset.asset, amount)
        // Passkey counts as used only if requestId and serverPublicKeyCredential are both
        // non-empty, so a requestId with a null credential gives false.
        val hasPasskey = !requestId.isNullOrEmpty() && !serverPublicKeyCredential.isNullOrEmpty()
        FeatureTrackEvent.trackPasskeyUsage("transfer", hasPasskey)
        viewModel.state.setSearchResult(null)
    }
}
