package com.cloud.wallet.viewmodel

import com.cloud.wallet.api.dto.UserKycFeatureResponse

/**
 * A null response is ignored, so the transfer flag keeps its previous value.
 */
class KycFeatureCollector(private val viewModel: WalletBalancesViewModel) : suspend (UserKycFeatureResponse?) -> Unit {
    override suspend fun invoke(response: UserKycFeatureResponse?) {
        response ?: return
        // Transfers are enabled only when the flag parses to 1
        viewModel.updateTransferEnabled(if (response.canOapiTransfer.toDoubleOrNull() == 1.0) 1 else 0)
    }
}
