/*
 * Passes each collected spot account snapshot straight to the wallet view model's
 * updateSpotAccount.
 */
package com.cloud.wallet.viewmodel

import com.cloud.wallet.api.dto.SpotAccountDto

class SpotAccountCollector(private val viewModel: WalletBalancesViewModel) : suspend (SpotAccountDto) -> Unit {
    override suspend fun invoke(dto: SpotAccountDto) {
        viewModel.updateSpotAccount(dto)
    }
}
