package com.cloud.crypto.v2.viewmodel

import com.cloud.wallet.api.dto.CapitalDto

/** Writes the received capital config to the view model's state holder; a null one is skipped. */
class CryptoDepositCapitalCollector(
    private val viewModel: CryptoDepositV2ViewModel
) : suspend (CapitalDto?) -> Unit {
    override suspend fun invoke(dto: CapitalDto?) {
        // A null emission is dropped, so the last posted Capital stays in the state holder instead of
        // being cleared.
        dto?.let { value -> viewModel.stateHolder.setCapital(value) }
    }
}
