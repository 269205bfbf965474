package com.cloud.crypto.v2.viewmodel

import com.cloud.wallet.api.dto.CapitalDto

/** 將收到的 Capital 寫入 [CryptoDepositLiveStore]；null 則略過。 */
class CryptoDepositCapitalCollector(
    private val viewModel: CryptoDepositV2ViewModel
) : suspend (CapitalDto?) -> Unit {
    override suspend fun invoke(dto: CapitalDto?) {
        // A null emission is dropped, so the last posted Capital stays in the store instead of
        // being cleared.
        dto?.let { value -> viewModel.store.setCapitalDto(value) }
    }
}
